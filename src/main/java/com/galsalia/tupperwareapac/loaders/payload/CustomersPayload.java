/*
 * Wraps the list of loaded customers with a success flag. buildSuccessPayload stores the list as
 * given and marks success, while buildErrorPayload leaves the list null, so callers must check
 * wasSuccessful rather than test for an empty list.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

public class CustomersPayload {

    private List<Customer> customersList;
    private boolean wasSuccessful;

    public static CustomersPayload buildSuccessPayload(List<Customer> customersList) {
        return new CustomersPayload(customersList);
    }

    public static CustomersPayload buildErrorPayload() {
        return new CustomersPayload(false);
    }

    private CustomersPayload(List<Customer> customersList) {
        this.customersList = customersList;

        this.wasSuccessful = true;
    }

    private CustomersPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<Customer> getCustomers() {
        return customersList;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
