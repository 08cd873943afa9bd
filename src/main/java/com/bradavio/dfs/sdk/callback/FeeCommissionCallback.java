/*
 * Receives the fee-commission response through onRetreiveNewBalanceSuccess, or an error code and
 * message on failure.
 */
package com.bradavio.dfs.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.FeeCommissionResponse;

public interface FeeCommissionCallback {
    void onRetreiveNewBalanceSuccess(FeeCommissionResponse response);

    void onFailure(String errorCode, String errorMessage);
}
