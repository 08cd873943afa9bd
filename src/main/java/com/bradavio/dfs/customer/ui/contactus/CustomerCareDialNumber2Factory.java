/*
 * Supplies the second customer-care dial number, following the same flow as the first. get()
 * resolves remote config, CustomerCareModule.bindCustomerCareDialNumber2 reads the value from it,
 * and a null result is turned into an exception instead of being returned.
 */
package com.bradavio.dfs.customer.ui.contactus;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerCareDialNumber2Factory implements Factory<String> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CustomerCareDialNumber2Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static String bindCustomerCareDialNumber2(FirebaseRemoteConfig remoteConfig) {
    String instance = CustomerCareModule.bindCustomerCareDialNumber2(remoteConfig);
    // A null from the module throws a NullPointerException here. Callers of get() therefore never
    // receive null.
    return Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerCareDialNumber2Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CustomerCareDialNumber2Factory(remoteConfigProvider);
  }

  @Override
  public String get() {
    // Remote config is resolved on every call, so no number is cached between injections.
    return bindCustomerCareDialNumber2(remoteConfigProvider.get());
  }
}
