/*
 * Declares a single asynchronous OTP check for an event type, with only success or failure
 * reported back.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.enums.OtpEventType;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;

public interface CheckOtpService {
  void checkOtp(String requestorId, OtpEventType eventType, NoResultCallback callback);
}
