/*
 * Dagger factory that produces the SecureKeyboardKey from the Application: get() reads the
 * Application provider and passes it through the static helper to
 * AppProvidersModule.bindSecureKeyboardKey. A null key from the module makes the helper throw
 * NullPointerException with a fixed message, so callers never receive a null key.
 */
package com.bradavio.dfs.component;

import android.app.Application;

import com.bradavio.dfs.model.SecureKeyboardKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardKeyFactory implements Factory<SecureKeyboardKey> {
  private final Provider<Application> applicationProvider;

  public SecureKeyboardKeyFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureKeyboardKey get() {
    return bindSecureKeyboardKey(applicationProvider.get());
  }

  public static SecureKeyboardKeyFactory create(Provider<Application> applicationProvider) {
    return new SecureKeyboardKeyFactory(applicationProvider);
  }

  public static SecureKeyboardKey bindSecureKeyboardKey(Application application) {
    return Preconditions.checkNotNull(AppProvidersModule.bindSecureKeyboardKey(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
