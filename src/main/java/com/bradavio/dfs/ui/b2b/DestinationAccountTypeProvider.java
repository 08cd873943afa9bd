/*
 * Reads the destination AccountType from a B2bActivity via B2bModule.bindDestinationAccountType
 * and rejects a null result with a NullPointerException. get() obtains the activity from its
 * provider on each call, so the module is consulted afresh every time instead of the value being
 * stored in this factory.
 */
package com.bradavio.dfs.ui.b2b;

import com.bradavio.konapayment.sdk.enums.AccountType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationAccountTypeProvider implements Factory<AccountType> {
  private final Provider<B2bActivity> activityProvider;

  public DestinationAccountTypeProvider(Provider<B2bActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DestinationAccountTypeProvider create(Provider<B2bActivity> activityProvider) {
    return new DestinationAccountTypeProvider(activityProvider);
  }

  public static AccountType bindDestinationAccountType(B2bActivity activity) {
    return Preconditions.checkNotNull(B2bModule.bindDestinationAccountType(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AccountType get() {
    return bindDestinationAccountType(activityProvider.get());
  }
}
