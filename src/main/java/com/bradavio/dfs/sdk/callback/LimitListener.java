/*
 * Receives the limit inquiry response, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.LimitInquiryResponse;

public interface LimitListener {
    void onInquirySuccess(LimitInquiryResponse response);

    void onFailure(String errorCode, String errorMessage);
}
