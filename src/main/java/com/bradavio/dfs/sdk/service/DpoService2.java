/*
 * Declares DPO redemption, which completes with a transaction response, and OTP verification,
 * which only signals completion.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.model.DpoRedeemData;
import com.bradavio.konapayment.sdk.callback.CompletionCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;

/**
 * A service for DPO operations.
 */
public interface DpoService2 {
    void redeemDpo(DpoRedeemData dpoRedeemData, TxCallback txCallback);

    void verifyDpo(String otp, CompletionCallback callback);
}
