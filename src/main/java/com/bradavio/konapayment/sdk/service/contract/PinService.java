/*
 * Declares PIN operations keyed by mobile number: registering with a PIN, setting one with an OTP,
 * and resetting one with an auth code. Register and set answer with a string pair; reset reports
 * only completion.
 */
package com.bradavio.konapayment.sdk.service.contract;

import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringPairCallback;

public interface PinService {
    void registerAndSetPin(boolean isInterestBearingAccount, String mobileNumber, String pin, String otp, String additionalVerificationPath, String registrationMethod, String customerSegment, StringPairCallback callback);

    void resetPin(String mobileNumber, String pin, String authCode, NoResultCallback callback);

    void setPin(String mobileNumber, String pin, String otp, StringPairCallback callback);
}
