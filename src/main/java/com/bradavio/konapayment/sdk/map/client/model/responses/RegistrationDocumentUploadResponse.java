/*
 * Upload result giving a base URL and a file URL as separate strings; this class does not join
 * them.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class RegistrationDocumentUploadResponse extends ApiGateWayResponse {
    private String baseUrl;
    private String fileUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
