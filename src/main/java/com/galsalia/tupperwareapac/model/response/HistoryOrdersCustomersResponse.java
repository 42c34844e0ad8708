/*
 * Standalone response, not a BaseResponse, that exposes CustomerHistoryArticle items read from the
 * key "listaPedidoCliente".
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;

import java.util.List;

public class HistoryOrdersCustomersResponse {

    /**
     * Public as well as exposed by a getter.
     */
    @SerializedName("listaPedidoCliente")
    public List<CustomerHistoryArticle> customerOrdersList;

    public List<CustomerHistoryArticle> getCustomerOrdersList() {
        return customerOrdersList;
    }
}
