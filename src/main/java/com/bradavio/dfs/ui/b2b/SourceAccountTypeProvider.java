/*
 * Reads the source AccountType from a B2bActivity via B2bModule.bindSourceAccountType and turns a
 * null result into a NullPointerException. Each get() fetches the activity from its provider and
 * asks the module again, so this factory stores no account type between calls.
 */
package com.bradavio.dfs.ui.b2b;

import com.bradavio.konapayment.sdk.enums.AccountType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceAccountTypeProvider implements Factory<AccountType> {
  private final Provider<B2bActivity> activityProvider;

  public SourceAccountTypeProvider(Provider<B2bActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SourceAccountTypeProvider create(Provider<B2bActivity> activityProvider) {
    return new SourceAccountTypeProvider(activityProvider);
  }

  public static AccountType bindSourceAccountType(B2bActivity activity) {
    return Preconditions.checkNotNull(B2bModule.bindSourceAccountType(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AccountType get() {
    return bindSourceAccountType(activityProvider.get());
  }
}
