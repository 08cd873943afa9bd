/*
 * Receives the KYC list inquiry response, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DfsKycListInquiryResponse;

public interface KycListCallback {
    void onInquirySuccess(DfsKycListInquiryResponse response);

    void onFailure(String errorCode, String errorMessage);
}
