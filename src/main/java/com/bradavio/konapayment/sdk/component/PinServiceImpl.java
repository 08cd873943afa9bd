/*
 * Sends PIN-setup, register-with-PIN and PIN-reset requests to the mobile platform and reports the
 * outcome through caller callbacks. Each public method first checks its inputs and throws
 * RequiredDataNotPresentException synchronously. It then builds a request carrying two forms of
 * the PIN: one derived from the PIN alone, and one from the PIN together with the last 11
 * characters of the mobile number. Replies arrive asynchronously. An accepted set-PIN reply stores
 * the mobile number and applies any token pair found in the headers, while a successful reset
 * clears all transaction keys. setupComponent must run before any call, because the injected
 * collaborators start out null.
 */
package com.bradavio.konapayment.sdk.component;

import android.text.TextUtils;

import com.activeandroid.util.Log;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.SdkResources;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;
import com.bradavio.konapayment.sdk.core.BaseService;
import com.bradavio.konapayment.sdk.core.KonaPaymentComponent;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.requests.ResetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.SetPinRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.SetPinResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.UserBasicData;
import com.bradavio.konapayment.sdk.service.contract.PinService;
import com.bradavio.konapayment.sdk.service.replenishment.TransactionKeyReplenishmentService;
import com.bradavio.konapayment.sdk.image.ApiErrorUtils;
import com.bradavio.konapayment.sdk.image.HeaderParser;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.image.WalletStateUpdater;

import javax.inject.Inject;

public class PinServiceImpl extends BaseService implements PinService {

    private static final String TAG = "t0";
    /**
     * All four collaborators are null until setupComponent injects them. They are package-private
     * so PinServiceMembersInjector can set them.
     */
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject WalletPropertiesDao walletPropertiesDao;
    @Inject UserInfoDao userInfoDao;
    @Inject TransactionKeyReplenishmentService transactionKeyReplenishmentService;

    @Override
    public void setupComponent(KonaPaymentComponent konaPaymentComponent) {
        // Builds a fresh Dagger component around the given parent component on every call and
        // injects this instance's fields from it.
        DaggerSdkComponent.builder().konaPaymentComponent(konaPaymentComponent).build().inject(this);
    }

    /**
     * Updates the stored user record instead of replacing it. An existing record keeps its other
     * fields and only the mobile number changes; when no record exists yet, a blank one is created
     * and saved.
     */
    private void saveMobileNumber(String mobileNumber) {
        UserBasicData userBasicData = userInfoDao.getUserInfo();
        if (userBasicData == null) {
            userBasicData = new UserBasicData();
        }
        userBasicData.setMobileNumber(mobileNumber);
        userInfoDao.save(userBasicData);
    }

    /**
     * Works like setPin but also sends the verification path, registration method,
     * interest-bearing flag and customer segment, and goes through the platform's combined
     * set-PIN-and-register call. The three text extras are not checked and may be null.
     */
    @Override
    public void registerAndSetPin(boolean isInterestBearingAccount, final String mobileNumber, String pin, String otp,
            String additionalVerificationPath, String registrationMethod, String customerSegment,
            final StringPairCallback callback) {
        String msisdn;
        String error = null;
        // The emptiness checks run in the order number, pin, OTP, and only the first failing one
        // sets the message.
        if (TextUtils.isEmpty(mobileNumber)) {
            error = "mobile Number can not be empty.";
        } else if (TextUtils.isEmpty(pin)) {
            error = "pin can not be empty";
        } else if (TextUtils.isEmpty(otp)) {
            error = "OTP can not be empty";
        }
        // only the last 11 digits of the mobile number are used for the payment PIN block
        if (mobileNumber == null) {
            // A null number already carries the empty-number message from above; msisdn simply
            // stays null.
            msisdn = null;
        } else if (mobileNumber.length() > 11) {
            // Example: "0012345678901" (13 characters) gives substring(2, 13) = "12345678901". The
            // length counts characters, so a leading plus sign or spaces count as well.
            msisdn = mobileNumber.substring(mobileNumber.length() - 11, mobileNumber.length());
        } else if (mobileNumber.length() == 11) {
            msisdn = mobileNumber;
        } else {
            // This overwrites any message set above. So "12345" with an empty pin throws the
            // length message, not the pin message.
            error = "Mobile Number is of invalid length.";
            msisdn = null;
        }
        // Because validation throws before the request is built, nothing is sent and the callback
        // is never invoked.
        if (error != null) {
            throw new RequiredDataNotPresentException(error);
        }

        SetPinRequest setPinRequest = new SetPinRequest();

        setPinRequest.setPin(HexUtils.getSHA256Hash(pin));
        // The payment PIN form uses the trimmed msisdn, while the request's msisdn field below
        // gets the number exactly as passed in.
        setPinRequest.setPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(pin, msisdn));

        setPinRequest.setMsisdn(mobileNumber);
        setPinRequest.setOtp(otp);
        setPinRequest.setAdditionalVerificationPath(additionalVerificationPath);
        setPinRequest.setRegistrationMethod(registrationMethod);
        setPinRequest.setInterestBearingAccount(isInterestBearingAccount);
        setPinRequest.setCustomerSegment(customerSegment);

        mobilePlatformDao.robiBaseSetPinAndRegister(setPinRequest, new ApiGateWayCallback<SetPinResponse>() {
            @Override
            public void onSuccess(SetPinResponse response, Response callbackResponse) {
                // A missing raw response is reported as a generic localized failure. Otherwise,
                // the user type parsed from the headers must match the code of the SDK's
                // configured application type. If it doesn't, an access-violation failure is
                // reported and nothing is saved.
                if (callbackResponse != null) {
                    UserType userType =
                            HeaderParser.getUserType(callbackResponse.getHeaders());
                    if (userType != null && userType.getApplicationCode()
                            .equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                        // The untrimmed number is stored, and this happens even when callback is
                        // null.
                        saveMobileNumber(mobileNumber);
                        TokenPair tokenPairResponse =
                                HeaderParser.getTokenPair(callbackResponse.getHeaders());
                        // Wallet state is updated only when the headers yield a token pair. A
                        // reply without one still counts as success.
                        if (tokenPairResponse != null) {
                            WalletStateUpdater.updateWalletState(tokenPairResponse, null, walletPropertiesDao);
                            Log.v(TAG, "token pair refreshed");
                        }
                        if (callback != null) {
                            // The user type falls back to an empty string, and the virtual token
                            // is null when the body is missing. So onSuccess can receive a null
                            // first value.
                            String userTypeString =
                                    response != null && response.getUserType() != null ? response.getUserType() : "";
                            if (response != null) {
                                callback.onSuccess(response.getVirtualToken(), userTypeString);
                            } else {
                                callback.onSuccess(null, userTypeString);
                            }
                        }
                    } else {
                        if (callback != null) {
                            String errorMessage =
                                    KonaPaymentSdk.getInstance().getApplicationContext()
                                            .getString(SdkResources.konapayment_sdk_user_access_violation);

                            // The failure reason is null here; only the localized message is
                            // passed on.
                            callback.onFailure(null, errorMessage);
                        }
                    }
                } else {
                    if (callback != null) {
                        String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext()
                                .getString(SdkResources.konapayment_sdk_default_error_message);

                        callback.onFailure(null, errorMessage);
                    }
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse gatewayResponse, ApiError apiErrorObj) {
                if (callback != null) {
                    // Both reason and message are derived from the gateway response through
                    // ApiErrorUtils.
                    callback.onFailure(ApiErrorUtils.getReason(gatewayResponse),
                            ApiErrorUtils.getMessage(gatewayResponse));
                }
            }
        });
    }

    /**
     * Resets the login and payment PIN using an auth code. The ASP id and MPA id come from stored
     * wallet properties, not from the caller.
     */
    @Override
    public void resetPin(final String mobileNumber, String pin, String authCode, final NoResultCallback callback) {
        KonaLogger.logMethodName(TAG, "Reset PIN");
        String aspId = walletPropertiesDao.getAspId();
        String mpaId = walletPropertiesDao.getMpaId();
        String msisdn;
        String error = null;
        // Uses the same validation order as setPin, and additionally requires a stored ASP id.
        // Unlike aspId, mpaId is not checked and is sent as stored.
        if (TextUtils.isEmpty(mobileNumber)) {
            error = "mobile Number can not be empty.";
        } else if (TextUtils.isEmpty(pin)) {
            error = "pin can not be empty";
        } else if (TextUtils.isEmpty(authCode)) {
            error = "OTP can not be empty";
        } else if (aspId == null || TextUtils.isEmpty(aspId)) {
            error = "AspId can not be empty";
        }
        // only the last 11 digits of the mobile number are used for the payment PIN block
        if (mobileNumber == null) {
            msisdn = null;
        } else if (mobileNumber.length() > 11) {
            msisdn = mobileNumber.substring(mobileNumber.length() - 11, mobileNumber.length());
        } else if (mobileNumber.length() == 11) {
            msisdn = mobileNumber;
        } else {
            // As in the other PIN methods, a number shorter than 11 characters replaces any
            // earlier message with this one.
            error = "mobile Number invalid length.";
            msisdn = null;
        }
        if (error != null) {
            throw new RequiredDataNotPresentException(error);
        }

        ResetPinRequest resetPinRequest = new ResetPinRequest();

        resetPinRequest.setAspId(aspId);
        resetPinRequest.setNewLoginPin(HexUtils.getSHA256Hash(pin));
        resetPinRequest.setNewPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(pin, msisdn));

        resetPinRequest.setMsisdn(mobileNumber);
        resetPinRequest.setAuthCode(authCode);
        resetPinRequest.setMpaId(mpaId);

        mobilePlatformDao.reSetPin(resetPinRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse response, Response callbackResponse) {
                // Transaction keys are removed before the caller hears of success, so onSuccess
                // runs only after removeAllTransactionKeys has returned. The response body is not
                // read.
                transactionKeyReplenishmentService.removeAllTransactionKeys();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse gatewayResponse, ApiError apiErrorObj) {
                if (callback != null) {
                    callback.onFailure(ApiErrorUtils.getReason(gatewayResponse), ApiErrorUtils.getMessage(gatewayResponse));
                }
            }
        });
    }

    /**
     * Sets the login and payment PIN for a mobile number verified by OTP. The request carries only
     * the number, the OTP and the two PIN forms, and goes through the platform's plain set-PIN
     * call.
     */
    @Override
    public void setPin(final String mobileNumber, String pin, String otp, final StringPairCallback callback) {
        KonaLogger.logMethodName(TAG, mobileNumber);
        String msisdn;
        String error = null;
        // The first failing emptiness check sets the message, in the order number, pin, OTP.
        if (TextUtils.isEmpty(mobileNumber)) {
            error = "mobile Number can not be empty.";
        } else if (TextUtils.isEmpty(pin)) {
            error = "pin can not be empty";
        } else if (TextUtils.isEmpty(otp)) {
            error = "OTP can not be empty";
        }
        // only the last 11 digits of the mobile number are used for the payment PIN block
        if (mobileNumber == null) {
            msisdn = null;
        } else if (mobileNumber.length() > 11) {
            msisdn = mobileNumber.substring(mobileNumber.length() - 11, mobileNumber.length());
        } else if (mobileNumber.length() == 11) {
            msisdn = mobileNumber;
        } else {
            // This overwrites any earlier message, so any number under 11 characters always throws
            // the length message.
            error = "mobile Number invalid length.";
            msisdn = null;
        }
        if (error != null) {
            throw new RequiredDataNotPresentException(error);
        }

        SetPinRequest setPinRequest = new SetPinRequest();

        setPinRequest.setPin(HexUtils.getSHA256Hash(pin));
        setPinRequest.setPaymentPin(HexUtils.encodeIso9564Format0WithKeyPadding(pin, msisdn));

        setPinRequest.setMsisdn(mobileNumber);
        setPinRequest.setOtp(otp);

        mobilePlatformDao.setPin(setPinRequest, new ApiGateWayCallback<SetPinResponse>() {
            @Override
            public void onSuccess(SetPinResponse response, Response callbackResponse) {
                // With no raw response, only the generic localized failure is reported.
                if (callbackResponse != null) {
                    UserType userType = HeaderParser.getUserType(callbackResponse.getHeaders());
                    // The same acceptance rule as registerAndSetPin applies: the header user type
                    // must match the configured application code before the number is saved and
                    // the token pair applied.
                    if (userType != null && userType.getApplicationCode()
                            .equals(KonaPaymentSdk.getInstance().getDfsApplicationType().getCode())) {
                        saveMobileNumber(mobileNumber);
                        TokenPair tokenPairResponse =
                                HeaderParser.getTokenPair(callbackResponse.getHeaders());
                        if (tokenPairResponse != null) {
                            WalletStateUpdater.updateWalletState(tokenPairResponse, null, walletPropertiesDao);
                            Log.v(TAG, "token pair refreshed");
                        }
                        if (callback != null) {
                            String userTypeString =
                                    response != null && response.getUserType() != null ? response.getUserType() : "";
                            if (response != null) {
                                callback.onSuccess(response.getVirtualToken(), userTypeString);
                            } else {
                                callback.onSuccess(null, userTypeString);
                            }
                        }
                    } else {
                        if (callback != null) {
                            String errorMessage =
                                    KonaPaymentSdk.getInstance().getApplicationContext()
                                            .getString(SdkResources.konapayment_sdk_user_access_violation);

                            callback.onFailure(null, errorMessage);
                        }
                    }
                } else {
                    if (callback != null) {
                        String errorMessage = KonaPaymentSdk.getInstance().getApplicationContext()
                                .getString(SdkResources.konapayment_sdk_default_error_message);

                        callback.onFailure(null, errorMessage);
                    }
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse gatewayResponse, ApiError apiErrorObj) {
                if (callback != null) {
                    // The reason and message come from the gateway response alone.
                    callback.onFailure(ApiErrorUtils.getReason(gatewayResponse), ApiErrorUtils.getMessage(gatewayResponse));
                }
            }
        });
    }
}
