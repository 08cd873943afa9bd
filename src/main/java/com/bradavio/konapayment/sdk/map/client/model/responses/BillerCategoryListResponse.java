/*
 * Adds a content list of BillerCategoryData to ApiGateWayResponse; the getter returns the stored
 * list itself, or null when never filled.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BillerCategoryData;
import java.util.List;

public class BillerCategoryListResponse extends ApiGateWayResponse {
    private List<BillerCategoryData> content;

    public List<BillerCategoryData> getContent() {
        return content;
    }
}
