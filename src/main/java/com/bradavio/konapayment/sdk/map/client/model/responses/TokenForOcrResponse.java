/*
 * Gateway response carrying only an OCR reference id, a string that is null when unset.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class TokenForOcrResponse extends ApiGateWayResponse {
    private String ocrReferenceId;

    public String getOcrReferenceId() {
        return ocrReferenceId;
    }
}
