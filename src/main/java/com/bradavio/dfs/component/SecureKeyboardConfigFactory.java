/*
 * Dagger factory for SecureKeyboardConfig that combines three inputs, a SecureKeyboardKey, the
 * Application and FirebaseRemoteConfig, each obtained from its own provider. get() forwards them
 * to the static bindSecureKeyboardConfig, which delegates to AppProvidersModule and throws
 * NullPointerException if the module returns null. No value is kept here, so every get() builds
 * the config anew from whatever the three providers currently return.
 */
package com.bradavio.dfs.component;

import android.app.Application;

import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardConfigFactory implements Factory<SecureKeyboardConfig> {
  private final Provider<SecureKeyboardKey> keyProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public SecureKeyboardConfigFactory(Provider<SecureKeyboardKey> keyProvider,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.keyProvider = keyProvider;
    this.applicationProvider = applicationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SecureKeyboardConfig get() {
    // All three providers are read on every call, in the module method's parameter order: key,
    // application, then FirebaseRemoteConfig.
    return bindSecureKeyboardConfig(keyProvider.get(), applicationProvider.get(), remoteConfigProvider.get());
  }

  public static SecureKeyboardConfigFactory create(Provider<SecureKeyboardKey> keyProvider,
      Provider<Application> applicationProvider,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new SecureKeyboardConfigFactory(keyProvider, applicationProvider, remoteConfigProvider);
  }

  public static SecureKeyboardConfig bindSecureKeyboardConfig(SecureKeyboardKey key,
      Application application, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(AppProvidersModule.bindSecureKeyboardConfig(key, application, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
