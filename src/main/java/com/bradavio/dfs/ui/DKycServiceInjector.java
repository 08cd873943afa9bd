package com.bradavio.dfs.ui;

import com.bradavio.dfs.sdk.service.CustomerDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DKycServiceInjector implements MembersInjector<DKycBaseActivity> {
  private final Provider<CustomerDataService> dKycServiceProvider;

  public DKycServiceInjector(Provider<CustomerDataService> dKycServiceProvider) {
    this.dKycServiceProvider = dKycServiceProvider;
  }

  @Override
  public void injectMembers(DKycBaseActivity instance) {
    injectDKycService(instance, dKycServiceProvider.get());
  }

  /**
   * Writes the field directly, so dKycService must not be private.
   */
  public static void injectDKycService(DKycBaseActivity instance, CustomerDataService dKycService) {
    instance.dKycService = dKycService;
  }
}
