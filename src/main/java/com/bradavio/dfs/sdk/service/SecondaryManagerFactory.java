/*
 * Dagger factory whose get() builds a new PaymentDaoHolder on every call through its no-argument
 * constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class SecondaryManagerFactory implements Factory<PaymentDaoHolder> {
  @Override
  public PaymentDaoHolder get() {
    return newInstance();
  }

  public static PaymentDaoHolder newInstance() {
    return new PaymentDaoHolder();
  }
}
