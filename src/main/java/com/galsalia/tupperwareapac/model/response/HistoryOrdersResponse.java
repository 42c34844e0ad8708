/*
 * Standalone response whose only content is the HistoryOrder list under the key
 * "pedidosAnteriores".
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.List;

public class HistoryOrdersResponse {

    @SerializedName("pedidosAnteriores")
    public List<HistoryOrder> historyOrders;

    public List<HistoryOrder> getHistoryOrders() {
        return historyOrders;
    }
}
