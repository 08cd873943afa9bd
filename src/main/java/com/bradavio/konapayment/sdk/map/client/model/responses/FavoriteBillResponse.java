package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class FavoriteBillResponse extends ApiGateWayResponse {
    private String favouriteProducts;
    private String lastUpdateTime;

    public String getFavouriteProducts() {
        return favouriteProducts;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
    // TODO manual: class FavouriteProduct
}
