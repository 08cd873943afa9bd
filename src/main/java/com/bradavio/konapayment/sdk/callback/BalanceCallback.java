/*
 * Listener that receives a BalanceInfo on success, or a code and message on failure.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;

public interface BalanceCallback {

    void onSuccess(BalanceInfo balanceInfo);

    void onFailure(String code, String message);
}
