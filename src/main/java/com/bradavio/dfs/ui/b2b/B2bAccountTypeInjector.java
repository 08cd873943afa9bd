/*
 * Writes the two AccountType fields of a B2bActivity. Both values share one type, so the Named
 * qualifiers on the methods are what tell the destination account apart from the source account.
 */
package com.bradavio.dfs.ui.b2b;

import com.bradavio.konapayment.sdk.enums.AccountType;

import javax.inject.Named;

public final class B2bAccountTypeInjector {

  @Named("destinationAccountType")
  public static void injectDestinationAccountType(B2bActivity instance,
      AccountType destinationAccountType) {
    instance.destinationAccountType = destinationAccountType;
  }

  @Named("sourceAccountType")
  public static void injectSourceAccountType(B2bActivity instance,
      AccountType sourceAccountType) {
    instance.sourceAccountType = sourceAccountType;
  }
}
