/*
 * Implements DfsClient by delegation: each method looks up a service from the ServiceLocator
 * singleton and passes its arguments on, except login, which repacks them, and replenishKey, which
 * adds two fixed arguments. Nothing here validates input, catches exceptions or keeps state
 * besides the locator, so error handling and threading belong to the services and the callbacks.
 */
package com.bradavio.konapayment.sdk.provider;

import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.TouchPointCallback;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.VerifyAuthCodeRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.CustomerRegistrationRequest;
import com.bradavio.konapayment.sdk.model.data.LoginRequest;
import com.bradavio.konapayment.sdk.model.data.UserCredentials;

import java.util.List;

/**
 * The SDK's service provider: hands each call of the app to the SDK service that does it; those send their requests
 * to the platform through MobilePlatformDao.
 */
public class DfsClientImpl implements DfsClient {
    /**
     * Fetched once when the client is built; services are then looked up through it on every call,
     * so each call uses whatever service the locator returns at that moment.
     */
    private final ServiceLocator services = ServiceLocator.getInstance();

    @Override
    public void login(LoginRequest loginRequest, LoginCallback callback) {
        // Builds UserCredentials from only the registrationUserId and password; the request's
        // username, aspId and mpaId are not passed on.
        services.getLoginService().login(new UserCredentials(loginRequest.getRegistrationUserId(), loginRequest.getPassword()), callback);
    }

    @Override
    public void verifyAuthCode(VerifyAuthCodeRequest request, String initSign, String mobileNumber, String channelId, LoginCallback callback) {
        services.getWalletInitializationService().verifyAuthCode(request, initSign, mobileNumber, channelId, callback);
    }

    @Override
    public void registerAndSetPin(boolean isInterestBearingAccount, String mobileNumber, String pin, String otp,
                                  String additionalVerificationPath, String registrationMethod, String customerSegment,
                                  StringPairCallback callback) {
        // registerAndSetPin, setUserPin and resetPin all go to the same set PIN service;
        // setUserPin maps to its setPin method.
        services.getSetPinService().registerAndSetPin(isInterestBearingAccount, mobileNumber, pin, otp, additionalVerificationPath,
                registrationMethod, customerSegment, callback);
    }

    @Override
    public void setUserPin(String mobileNumber, String pin, String otp, StringPairCallback callback) {
        services.getSetPinService().setPin(mobileNumber, pin, otp, callback);
    }

    @Override
    public void resetPin(String mobileNumber, String pin, String authCode, NoResultCallback callback) {
        services.getSetPinService().resetPin(mobileNumber, pin, authCode, callback);
    }

    @Override
    public void changeDfsPin(String newPin, String oldPin, NoResultCallback callback) {
        services.getChangePinService().changeDfsPin(newPin, oldPin, callback);
    }

    @Override
    public void registerDFSUser(CustomerRegistrationRequest userDetails, AspAdditionalData aspAdditionalData, NoResultCallback callback) {
        services.getRegistrationService().registerDFSUser(userDetails, aspAdditionalData, callback);
    }

    @Override
    public void performInitializationDfs(String initSign, String tokenCode, ActivationParams activationParams, NoResultCallback callback) {
        services.getWalletInitializationService().performInitializationDfs(initSign, tokenCode, activationParams, callback);
    }

    @Override
    public void generateDeviceChangeTokenDfs(String dfsSecret, String dfsNonce, NoResultCallback callback) {
        services.getDeviceChangeService().generateDeviceChangeTokenDfs(dfsSecret, dfsNonce, callback);
    }

    @Override
    public void downloadDfsCard(StringResultCallback callback) {
        // Maps to downloadDfsPaymentCard; downloadCardByPar below goes to the same card issuance
        // service for a card chosen by its par.
        services.getCardIssuenceService().downloadDfsPaymentCard(callback);
    }

    @Override
    public void downloadCardByPar(String par, StringResultCallback callback) {
        services.getCardIssuenceService().downloadCardByPar(par, callback);
    }

    @Override
    public void getDfsBalance(String accountPar, BalanceCallback callback) {
        // The interface calls this parameter par; the value is passed on unchanged.
        services.getBalanceInquiryService().getDfsBalance(accountPar, callback);
    }

    @Override
    public void inquiryChildBalance(List<String> accountNoList, BalanceCallback callback) {
        services.getBalanceInquiryService().inquiryChildBalance(accountNoList, callback);
    }

    @Override
    public void checkUserAccountStatus(String mobileNumber, AccountStatusCallback callback) {
        services.getCheckAccountStatusService().checkUserAccountStatus(mobileNumber, callback);
    }

    @Override
    public void getAllTouchpoint(TouchPointCallback callback) {
        services.getTouchPointService().getAllTouchPoint(callback);
    }

    @Override
    public void inquiryDfsTransactionLog(List<TransactionLogSearchCriteriaContent> criteriaList, int page, int pageSize,
                                         DfsTransactionLogInquiryCallback callback) {
        // The page number is passed through as is; whether it counts from 0 or from 1 is decided
        // by the service.
        services.getTransactionLogInquiryService().inquiryDfsTransactionLog(criteriaList, page, pageSize, callback);
    }

    @Override
    public void replenishKey(String pan, NoResultCallback callback) {
        // Always asks replenishTransactionKey directly, passing false and null for its two extra
        // parameters, and reports through the callback.
        services.getTransactionKeyReplenishmentService().replenishTransactionKey(pan, false, null, callback);
    }

    @Override
    public void replenishTransactionKeyIfRequired(String pan) {
        // Calls the if-required variant with no callback, so this method gives the caller no
        // result or error.
        services.getTransactionKeyReplenishmentService().replenishTransactionKeyIfRequired(pan);
    }

    @Override
    public void performLogOut() {
        // Logout goes to the same login service that login uses.
        services.getLoginService().performLogOut();
    }
}
