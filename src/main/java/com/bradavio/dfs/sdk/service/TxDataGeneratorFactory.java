/*
 * Factory that returns a new TxDataGeneratorImpl from get() each time, with its repository, client
 * and SDK fields still unset.
 */
package com.bradavio.dfs.sdk.service;

public final class TxDataGeneratorFactory implements dagger.internal.Factory<TxDataGeneratorImpl> {
  @Override
  public TxDataGeneratorImpl get() {
    return newInstance();
  }

  public static TxDataGeneratorImpl newInstance() {
    return new TxDataGeneratorImpl();
  }
}
