/*
 * Declares the operations the app can ask of the SDK: login and logout, user registration and PIN
 * handling, wallet initialization, device change, card download, balance and transaction log
 * inquiry, touch points and transaction key replenishment. Every method returns void, so results
 * arrive only through the callback passed in; performLogOut and replenishTransactionKeyIfRequired
 * take no callback and report nothing back.
 */
package com.bradavio.konapayment.sdk.provider;

import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.TouchPointCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;
import com.bradavio.konapayment.sdk.model.data.LoginRequest;

import java.util.List;

/**
 * The SDK's services as the app calls them (KonaPaymentSdk.getKonaPaymentServiceProvider()).
 */
public interface DfsClient {
    /**
     * In DfsClientImpl only the LoginRequest's registrationUserId and password reach the login
     * service.
     */
    void login(LoginRequest loginRequest, LoginCallback callback);

    void performLogOut();

    void verifyAuthCode(VerifyAuthCodeRequest verifyAuthCodeRequest, String initSign, String mobileNumber,
            String channelId, LoginCallback callback);

    void performInitializationDfs(String initSign, String tokenCode, ActivationParams activationParams,
            NoResultCallback callback);

    void registerDFSUser(CustomerRegistrationRequest dfsUserDetails, AspAdditionalData aspAdditionalData,
            NoResultCallback callback);

    /**
     * Takes interest bearing as a boolean, while CustomerRegistrationRequest keeps the same
     * property as text.
     */
    void registerAndSetPin(boolean isInterestBearingAccount, String mobileNumber, String pin, String otp,
            String additionalVerificationPath, String registrationMethod, String customerSegment,
            StringPairCallback callback);

    void setUserPin(String mobileNumber, String pin, String otp, StringPairCallback callback);

    void resetPin(String mobileNumber, String pin, String authCode, NoResultCallback callback);

    void changeDfsPin(String newPin, String oldPin, NoResultCallback callback);

    void checkUserAccountStatus(String mobileNumber, AccountStatusCallback callback);

    void generateDeviceChangeTokenDfs(String dfsSecret, String dfsNonce, NoResultCallback callback);

    void downloadDfsCard(StringResultCallback callback);

    void downloadCardByPar(String par, StringResultCallback callback);

    void getAllTouchpoint(TouchPointCallback callback);

    void getDfsBalance(String par, BalanceCallback callback);

    void inquiryChildBalance(List<String> accountNoList, BalanceCallback callback);

    /**
     * start and pageSize are passed to the service unchanged; DfsClientImpl calls the first of
     * them page.
     */
    void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> criteriaList, int start, int pageSize,
            DfsTransactionLogInquiryCallback callback);

    /**
     * Takes a callback for the outcome, unlike replenishTransactionKeyIfRequired below, whose
     * caller learns nothing of the result.
     */
    void replenishKey(String cardId, NoResultCallback callback);

    void replenishTransactionKeyIfRequired(String cardId);
}
