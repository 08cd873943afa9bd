/*
 * Dagger factory that yields a String by passing FirebaseRemoteConfig to
 * OtpModule.bindDestinationAccountType(); get() resolves the config and calls the static binder
 * each time.
 */
package com.bradavio.dfs.ui.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationAccountTypeFactory implements Factory<String> {
  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public DestinationAccountTypeFactory(
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static String bindDestinationAccountType(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get() never hands null to an injection site.
    return Preconditions.checkNotNull(OtpModule.bindDestinationAccountType(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DestinationAccountTypeFactory create(
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new DestinationAccountTypeFactory(remoteConfigProvider);
  }

  @Override
  public String get() {
    return bindDestinationAccountType(remoteConfigProvider.get());
  }
}
