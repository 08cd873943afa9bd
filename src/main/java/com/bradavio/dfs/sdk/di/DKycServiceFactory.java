/*
 * Supplies CustomerDataService for injection: get() takes a CustomerRegistrationManager from its
 * provider and passes it to the static bindDKycService. That method calls
 * SdkModule.provideDKycService and turns a null result into a NullPointerException with the given
 * message. Nothing is cached here, so each get() asks the provider again.
 */
package com.bradavio.dfs.sdk.di;

import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.CustomerRegistrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DKycServiceFactory implements Factory<CustomerDataService> {
  private final Provider<CustomerRegistrationManager> provider;

  public DKycServiceFactory(Provider<CustomerRegistrationManager> provider) {
    this.provider = provider;
  }

  @Override
  public CustomerDataService get() {
    return bindDKycService(provider.get());
  }

  public static DKycServiceFactory create(Provider<CustomerRegistrationManager> provider) {
    return new DKycServiceFactory(provider);
  }

  public static CustomerDataService bindDKycService(CustomerRegistrationManager customerRegistrationManager) {
    return Preconditions.checkNotNull(
            SdkModule.provideDKycService(customerRegistrationManager),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
