/*
 * Declares the two wallet-initialisation calls: DFS initialisation from an init signature, a token
 * code and activation parameters, and verification of an auth code for a mobile number and
 * channel. Verification answers through a LoginCallback; initialisation reports only completion.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;

public interface WalletInitContract {
    void performInitializationDfs(String initSign, String tokenCode, ActivationParams activationParams, NoResultCallback noResultCallback);

    void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest, String initSign, String mobileNumber, String channelId, LoginCallback loginCallback);
}
