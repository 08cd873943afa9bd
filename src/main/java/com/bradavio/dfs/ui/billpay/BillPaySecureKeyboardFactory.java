/*
 * Produces the SecureKeyboard for BillPayTxActivity. Each get() fetches the activity and a
 * SecureKeyboardConfig from their providers and passes both, in that order, to
 * BillPaySecureKeyboardModule.bindSecureKeyboard. The static create and bindSecureKeyboard methods
 * let callers build the factory, or the keyboard directly from resolved values, without an
 * instance.
 */
package com.bradavio.dfs.ui.billpay;

import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillPaySecureKeyboardFactory implements Factory<SecureKeyboard> {

  private final Provider<BillPayTxActivity> activityProvider;

  private final Provider<SecureKeyboardConfig> keyboardHostProvider;

  public BillPaySecureKeyboardFactory(Provider<BillPayTxActivity> activityProvider,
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

  public static BillPaySecureKeyboardFactory create(Provider<BillPayTxActivity> activityProvider,
      Provider<SecureKeyboardConfig> keyboardHostProvider) {
    return 

    new BillPaySecureKeyboardFactory(activityProvider, keyboardHostProvider);
  }

  public static SecureKeyboard bindSecureKeyboard(BillPayTxActivity context,
      SecureKeyboardConfig keyboardHost) {
    // A null keyboard from the module becomes a NullPointerException here, so callers of get()
    // never receive null.
    return 

Preconditions.checkNotNull(BillPaySecureKeyboardModule.bindSecureKeyboard(context, keyboardHost),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
