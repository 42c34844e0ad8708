/*
 * Holds the Distributor list that Gson reads from the JSON key "distributors", added to the
 * BaseResponse fields.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.model.Distributor;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class FindDistributorsResponse extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("distributors")
    private List<Distributor> distributorList;

    public List<Distributor> getDistributorList() {
        return distributorList;
    }
}
