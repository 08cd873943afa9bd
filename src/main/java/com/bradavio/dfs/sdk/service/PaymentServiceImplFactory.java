/*
 * Dagger factory that returns a new PaymentServiceImpl on every get(), with none of its injected
 * fields set.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class PaymentServiceImplFactory implements Factory<PaymentServiceImpl> {
  @Override
  public PaymentServiceImpl get() {
    return newInstance();
  }

  public static PaymentServiceImpl newInstance() {
    return new PaymentServiceImpl();
  }
}
