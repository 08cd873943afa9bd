/*
 * Exposes a String binding for Dagger, obtained by passing a FirebaseRemoteConfig to
 * CustomerCareModule.bindDestinationAccountType. get() resolves the remote config from its
 * provider on every call and passes it to the static method.
 */
package com.bradavio.dfs.ui.setting;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_BindDestinationAccountTypeFactory implements Factory<String> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SettingsModule_BindDestinationAccountTypeFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @SuppressWarnings("unchecked")
  public static String bindDestinationAccountType(FirebaseRemoteConfig remoteConfig) {
    // A null result from the module method raises an exception with the given message, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNull(CustomerCareModule.bindDestinationAccountType(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsModule_BindDestinationAccountTypeFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SettingsModule_BindDestinationAccountTypeFactory(remoteConfigProvider);
  }

  @Override
  public String get() {
    return bindDestinationAccountType(remoteConfigProvider.get());
  }
}
