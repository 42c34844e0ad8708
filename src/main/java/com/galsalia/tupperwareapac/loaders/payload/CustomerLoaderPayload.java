/*
 * Wraps a single loaded Customer with a success flag, created only through the static factories;
 * the error factory leaves the customer null.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Customer;

public class CustomerLoaderPayload {

    /**
     * Holds the Customer passed to the success factory, and getCustomer returns it.
     */
    private Customer articleHolders;
    private boolean wasSuccessful;

    public static CustomerLoaderPayload buildSuccessPayload(Customer customer) {
        return new CustomerLoaderPayload(customer);
    }

    public static CustomerLoaderPayload buildErrorPayload() {
        return new CustomerLoaderPayload(false);
    }

    private CustomerLoaderPayload(Customer articleHolders) {
        this.articleHolders = articleHolders;

        this.wasSuccessful = true;
    }

    private CustomerLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public Customer getCustomer() {
        return articleHolders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
