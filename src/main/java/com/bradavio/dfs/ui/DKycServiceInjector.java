/*
 * Assigns a CustomerDataService straight into the dKycService field of a DKycBaseActivity.
 */
package com.bradavio.dfs.ui;

import com.bradavio.dfs.sdk.service.CustomerDataService;


public final class DKycServiceInjector {

  public static void injectDKycService(DKycBaseActivity instance, CustomerDataService dKycService) {
    instance.dKycService = dKycService;
  }
}
