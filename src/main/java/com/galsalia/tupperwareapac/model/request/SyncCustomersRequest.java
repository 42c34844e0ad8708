/*
 * Customer sync body that pairs the code and distributor id with a list of Customer objects from
 * the dao package. The constructor stores the list reference, and with no setters all three values
 * are fixed at construction.
 */
package com.galsalia.tupperwareapac.model.request;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

public class SyncCustomersRequest {

    @SerializedName("clave_tupperware")
    private String tupperCode;

    @SerializedName("idDistribuidor")
    private String distributorId;

    @SerializedName("clientes")
    private List<Customer> customers;

    public SyncCustomersRequest(String tupperCode, String distributorId, List<Customer> customers) {
        this.tupperCode = tupperCode;
        this.distributorId = distributorId;
        this.customers = customers;
    }

    public String getTupperCode() {
        return tupperCode;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
