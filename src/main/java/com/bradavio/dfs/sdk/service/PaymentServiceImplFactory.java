package com.bradavio.dfs.sdk.service;

public final class PaymentServiceImplFactory implements dagger.a.d_2<PaymentServiceImpl> {
  /**
   * Builds the service with all four injected fields still unset.
   */
  public static PaymentServiceImpl newInstance() {
    return new PaymentServiceImpl();
  }
}
