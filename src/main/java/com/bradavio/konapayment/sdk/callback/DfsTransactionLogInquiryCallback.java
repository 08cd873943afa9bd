/*
 * Listener that receives a DfsTransactionLogInquiryResponse through onInquirySuccess, or a code
 * and message through onFailure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;

public interface DfsTransactionLogInquiryCallback {

    void onInquirySuccess(DfsTransactionLogInquiryResponse response);

    void onFailure(String code, String message);
}
