/*
 * Adds three parts to ApiGateWayResponse: a list of BillPayerAttribute entries, a list of
 * BillConfimationItem entries and one BillDescription product. All three are read-only here, the
 * getters hand back the stored references rather than copies, and each is null when never filled.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem;
import com.bradavio.konapayment.sdk.map.client.model.BillDescription;
import com.bradavio.konapayment.sdk.map.client.model.BillPayerAttribute;
import java.util.List;

public class BillDetailResponse extends ApiGateWayResponse {
    private List<BillPayerAttribute> productAttributeResponses;
    private List<BillConfimationItem> payConfirmationItems;
    private BillDescription product;

    public List<BillPayerAttribute> getProductAttributeResponses() {
        return productAttributeResponses;
    }

    public List<BillConfimationItem> getPayConfirmationItems() {
        return payConfirmationItems;
    }

    public BillDescription getProduct() {
        return product;
    }
}
