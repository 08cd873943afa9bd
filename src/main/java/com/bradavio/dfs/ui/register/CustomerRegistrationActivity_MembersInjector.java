/*
 * Fills the dfsDialog field of a CustomerRegistrationActivity with a DialogManager typed to that
 * activity. injectMembers fetches a fresh value from the held Provider on every call.
 */
package com.bradavio.dfs.ui.register;

import com.bradavio.dfs.sdk.ui.dialog.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRegistrationActivity_MembersInjector implements MembersInjector<CustomerRegistrationActivity> {
  private final Provider<DialogManager<CustomerRegistrationActivity>> dfsDialogProvider;

  public CustomerRegistrationActivity_MembersInjector(
      Provider<DialogManager<CustomerRegistrationActivity>> dfsDialogProvider) {
    this.dfsDialogProvider = dfsDialogProvider;
  }

  @Override
  public void injectMembers(CustomerRegistrationActivity instance) {
    injectDfsDialog(instance, dfsDialogProvider.get());
  }

  /**
   * Writes the field directly, so dfsDialog must stay visible to this package, and the activity's
   * existing value is overwritten.
   */
  public static void injectDfsDialog(CustomerRegistrationActivity instance,
      DialogManager<CustomerRegistrationActivity> dfsDialog) {
    instance.dfsDialog = dfsDialog;
  }
}
