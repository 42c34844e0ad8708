package com.galsalia.tupperwareapac.model;

/**
 * One past order of a customer, built by CustomerHistoryOrdersLoader from the history order and
 * summed up from the customer's history lines.
 */
public class CustomerHistoryOrder {

    private String orderId;
    private String orderFolio;
    private int month;
    private double amount;
    private int quantity;
    private double earnings;

    /**
     * Amount, quantity and earnings start at 0 and are added up by the loader.
     */
    public CustomerHistoryOrder(String orderId, String orderFolio, int month) {
        this.orderId = orderId;
        this.orderFolio = orderFolio;
        this.month = month;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderFolio() {
        return orderFolio;
    }

    public int getMonth() {
        return month;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getEarnings() {
        return earnings;
    }

    public void setEarnings(double earnings) {
        this.earnings = earnings;
    }
}
