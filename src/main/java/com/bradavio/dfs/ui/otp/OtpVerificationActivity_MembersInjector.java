/*
 * Static setters that assign the application, an OtpExtractor and a named customer care number
 * string directly to OtpVerificationActivity's fields.
 */
package com.bradavio.dfs.ui.otp;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.service.OtpExtractor;


import javax.inject.Named;

public final class OtpVerificationActivity_MembersInjector {
  public static void injectDfsApp(OtpVerificationActivity instance, DfsApplication dfsApp) {
    instance.dfsApp = dfsApp;
  }

  public static void injectSmsContentExtractor(OtpVerificationActivity instance,
      OtpExtractor smsContentExtractor) {
    instance.smsContentExtractor = smsContentExtractor;
  }

  @Named("customerCareDialNumber")
  public static void injectCustomerCareDialNumber(OtpVerificationActivity instance,
      String customerCareDialNumber) {
    instance.customerCareDialNumber = customerCareDialNumber;
  }
}
