/*
 * Dagger factory whose get and newInstance both just call the B2bTransactionService constructor,
 * leaving its @Inject fields unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class B2bTransactionServiceFactory implements Factory<B2bTransactionService> {
  @Override
  public B2bTransactionService get() {
    return newInstance();
  }

  public static B2bTransactionService newInstance() {
    return new B2bTransactionService();
  }
}
