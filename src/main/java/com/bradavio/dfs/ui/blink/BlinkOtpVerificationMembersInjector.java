/*
 * Sets two fields on a BlinkOtpVerificationActivity, smsContentExtractor and dfsApp. The two
 * methods are independent and may run in either order.
 */
package com.bradavio.dfs.ui.blink;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.service.OtpExtractor;


public final class BlinkOtpVerificationMembersInjector {
  public static void injectSmsContentExtractor(BlinkOtpVerificationActivity instance,
      OtpExtractor smsContentExtractor) {
    instance.smsContentExtractor = smsContentExtractor;
  }

  public static void injectDfsApp(BlinkOtpVerificationActivity instance, DfsApplication dfsApp) {
    instance.dfsApp = dfsApp;
  }
}
