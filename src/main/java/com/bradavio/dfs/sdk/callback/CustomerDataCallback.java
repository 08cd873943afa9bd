/*
 * Receives the customer data on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.CustomerData;

public interface CustomerDataCallback {
    void onSuccess(CustomerData customerData);

    void onFailure(String errorCode, String errorMessage);
}
