/*
 * Pairs a customer with the quantity of an article assigned to them, optionally linked to an
 * existing stored record through referenceId, and turns that pairing into an ArticlesByCustomer
 * DAO object.
 */
package com.galsalia.tupperwareapac.model;

import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;

/**
 *
 * Object used to track articles selected by guest, when it is sold to a customer.
 */
public class ArticleCustomerHolder {

    /**
     * Marks a holder with no stored record yet; the two-argument constructor sets it.
     */
    public static final long ID_REFERENCE_NOT_SET = -1L;
    private long referenceId;
    private Customer customer;
    private int quantity;

    public ArticleCustomerHolder(long referenceId, Customer customer, int quantity) {
        this.referenceId = referenceId;
        this.customer = customer;
        this.quantity = quantity;
    }

    public ArticleCustomerHolder(Customer customer, int quantity) {
        this.referenceId = ID_REFERENCE_NOT_SET;
        this.customer = customer;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * Passes 0 in place of the -1 marker as the reference and uses the customer's local id, so
     * customer must be non-null here.
     */
    public ArticlesByCustomer toDAOObject(String articleDescription, String originalPrice, int status, int quantitySold, String salePrice) {
        return new ArticlesByCustomer(referenceId == ID_REFERENCE_NOT_SET ? 0 : referenceId, articleDescription, originalPrice, customer.getLocalId(), quantity, status, quantitySold, salePrice);
    }
}
