/*
 * Supplies a SecureKeyboard for DeviceChangePinInputActivity. get() resolves the activity and a
 * SecureKeyboardConfig from their providers. It passes both to
 * DeviceChangeModule.bindSecureKeyboard and rejects a null result.
 */
package com.bradavio.dfs.customer.ui.devicechange;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardFactory implements Factory<SecureKeyboard> {
  /**
   * The keyboard is tied to this specific activity type, so the factory can only be used where a
   * DeviceChangePinInputActivity provider is bound.
   */
  private final Provider<DeviceChangePinInputActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardProvider;

  public SecureKeyboardFactory(Provider<DeviceChangePinInputActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    this.activityProvider = activityProvider;
    this.keyboardProvider = keyboardProvider;
  }

  public static SecureKeyboardFactory create(Provider<DeviceChangePinInputActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardProvider) {
    return new SecureKeyboardFactory(activityProvider, keyboardProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(DeviceChangePinInputActivity activity,
      SecureKeyboardConfig keyboardConfig) {
    SecureKeyboard instance = DeviceChangeModule.bindSecureKeyboard(activity, keyboardConfig);
    // A null keyboard from the module causes checkNotNull to throw a NullPointerException with
    // this message, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecureKeyboard get() {
    return bindSecureKeyboard(activityProvider.get(), keyboardProvider.get());
  }
}
