/*
 * Creates a SecureKeyboard for an AgentBillPayTxActivity. It takes the activity and a
 * SecureKeyboardConfig from their providers and passes both to AgentBillPaySecureKeyboardModule.
 * Like the cipher factory, it rejects a null result from the module instead of returning it.
 */
package com.bradavio.dfs.customer.ui.billpay.agent;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyboardFactory implements Factory<SecureKeyboard> {
  private final Provider<AgentBillPayTxActivity> activityProvider;

  /**
   * Despite its name, this provider yields a SecureKeyboardConfig, and that value is what gets
   * passed to the module.
   */
  private final Provider<SecureKeyboardConfig> keyboardCipherProvider;

  public SecureKeyboardFactory(Provider<AgentBillPayTxActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardCipherProvider) {
    this.activityProvider = activityProvider;
    this.keyboardCipherProvider = keyboardCipherProvider;
  }

  /**
   * Queries both providers and calls the module on every invocation. This class caches nothing.
   */
  @Override
  public SecureKeyboard get() {
    return bindSecureKeyboard(activityProvider.get(), keyboardCipherProvider.get());
  }

  public static SecureKeyboardFactory create(Provider<AgentBillPayTxActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardCipherProvider) {
    return new SecureKeyboardFactory(activityProvider, keyboardCipherProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(AgentBillPayTxActivity activity,
      SecureKeyboardConfig keyboardCipher) {
    return Preconditions.checkNotNull(AgentBillPaySecureKeyboardModule.bindSecureKeyboard(activity, keyboardCipher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
