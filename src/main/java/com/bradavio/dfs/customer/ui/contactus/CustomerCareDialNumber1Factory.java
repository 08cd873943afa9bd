/*
 * Supplies the first customer-care dial number as a String. The value is read from remote config
 * through CustomerCareModule each time get() runs, and null results are rejected.
 */
package com.bradavio.dfs.customer.ui.contactus;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerCareDialNumber1Factory implements Factory<String> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CustomerCareDialNumber1Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static String bindCustomerCareDialNumber1(FirebaseRemoteConfig remoteConfig) {
    // The module method decides how the number is derived from remote config. This factory stores
    // no copy, so a later remote config update shows up on the next get().
    String instance = CustomerCareModule.bindCustomerCareDialNumber1(remoteConfig);
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. A missing number therefore fails at injection instead of reaching the
    // activity.
    return Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerCareDialNumber1Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new CustomerCareDialNumber1Factory(remoteConfigProvider);
  }

  @Override
  public String get() {
    return bindCustomerCareDialNumber1(remoteConfigProvider.get());
  }
}
