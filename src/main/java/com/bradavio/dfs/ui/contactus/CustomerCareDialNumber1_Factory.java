/*
 * Exposes the first customer-care number from ContactUsModule as a Dagger Factory<String>. get()
 * takes the FirebaseRemoteConfig from its provider and hands it to the static bind method, which
 * calls the module and checks the result.
 */
package com.bradavio.dfs.ui.contactus;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** ContactUsModule.bindCustomerCareDialNumber1 as a factory: read from remote config on every get(). */
public final class CustomerCareDialNumber1_Factory implements Factory<String> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CustomerCareDialNumber1_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static String bindCustomerCareDialNumber1(FirebaseRemoteConfig remoteConfig) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // here, and the value never reaches the activity field.
    return Preconditions.checkNotNull(ContactUsModule.bindCustomerCareDialNumber1(remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerCareDialNumber1_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CustomerCareDialNumber1_Factory(remoteConfigProvider);
  }

  @Override
  public String get() {
    return bindCustomerCareDialNumber1(remoteConfigProvider.get());
  }
}
