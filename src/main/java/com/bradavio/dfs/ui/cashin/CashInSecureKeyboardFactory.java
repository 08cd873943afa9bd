/*
 * Produces the SecureKeyboard for CashInActivity. On each get() it resolves the activity and a
 * SecureKeyboardConfig from their providers, in that order, and passes them to
 * SecureKeyboardModule.bindSecureKeyboard. create wraps the constructor, and bindSecureKeyboard
 * accepts already resolved values.
 */
package com.bradavio.dfs.ui.cashin;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashInSecureKeyboardFactory implements Factory<SecureKeyboard> {

  private final Provider<CashInActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardHostProvider;

  public CashInSecureKeyboardFactory(Provider<CashInActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardHostProvider) {
    this.activityProvider = activityProvider;
    this.keyboardHostProvider = keyboardHostProvider;
  }

  @Override
  public SecureKeyboard get() {
    return 


    bindSecureKeyboard(activityProvider.get(), keyboardHostProvider.get())
        ;
  }

  public static CashInSecureKeyboardFactory create(Provider<CashInActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardHostProvider) {
    return 

    new CashInSecureKeyboardFactory(activityProvider, keyboardHostProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(CashInActivity context,
      SecureKeyboardConfig keyboardHost) {
    // A null return from the module throws a NullPointerException with the message below, so get()
    // never yields null.
    return 

Preconditions.checkNotNull(SecureKeyboardModule.bindSecureKeyboard(context, keyboardHost),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
