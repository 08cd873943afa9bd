/*
 * Contract for OTP requests: three generation calls that take only a callback, a verify call that
 * also carries a JSON string, and an activation request keyed by mobile number, provider and user
 * type.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.konapayment.sdk.callback.CheckAccountCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface OtpApi {
  void generateBlinkOtp(NoResultCallback callback);
  void generateRobiOtp(NoResultCallback callback);
  void generateGpOtp(NoResultCallback callback);
  void otpVerifyAndUpdateProfile(String otp, String json, NoResultCallback callback);
  void generateBaseConversionActivationOtp(
      String mobileNo, String mobileServiceProvider, String userType, CheckAccountCallback callback);
}
