package com.bradavio.dfs.sdk.service;

public final class SecondaryManagerFactory implements dagger.a.d_2<PaymentDaoHolder> {
  /**
   * Returns a new PaymentDaoHolder; its fields are injected separately.
   */
  public static PaymentDaoHolder newInstance() {
    return new PaymentDaoHolder();
  }
}
