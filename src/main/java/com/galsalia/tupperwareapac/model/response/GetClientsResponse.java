/*
 * Holds the Customer list read from the JSON key "listaClientes", added to what BaseResponse
 * provides.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class GetClientsResponse extends BaseResponse {

    /**
     * Left null if the key is missing.
     */
    @SerializedName("listaClientes")
    private List<Customer> clients;

    public List<Customer> getClients() {
        return clients;
    }
}
