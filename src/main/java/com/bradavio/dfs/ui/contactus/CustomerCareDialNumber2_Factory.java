/*
 * Exposes the second customer-care number from ContactUsModule as a Dagger Factory<String>. get()
 * resolves FirebaseRemoteConfig and passes it through the static bind method, which wraps the
 * module call in a null check.
 */
package com.bradavio.dfs.ui.contactus;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** ContactUsModule.bindCustomerCareDialNumber2 as a factory: read from remote config on every get(). */
public final class CustomerCareDialNumber2_Factory implements Factory<String> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CustomerCareDialNumber2_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static String bindCustomerCareDialNumber2(FirebaseRemoteConfig remoteConfig) {
    // A null from the module stops here with a NullPointerException that carries this message,
    // instead of injecting null into ContactUsActivity.
    return Preconditions.checkNotNull(ContactUsModule.bindCustomerCareDialNumber2(remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerCareDialNumber2_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CustomerCareDialNumber2_Factory(remoteConfigProvider);
  }

  @Override
  public String get() {
    return bindCustomerCareDialNumber2(remoteConfigProvider.get());
  }
}
