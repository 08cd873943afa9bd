/*
 * Declares one asynchronous operation that takes a FeeCommissionRequest and delivers its outcome
 * to a FeeCommissionCallback instead of returning a value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.FeeCommissionCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequest;

public interface FeeCommissionApi {

    void getFeeCommissionBalance(FeeCommissionRequest feeCommissionRequest, FeeCommissionCallback callback);

}
