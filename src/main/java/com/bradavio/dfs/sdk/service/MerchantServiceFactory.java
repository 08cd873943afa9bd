/*
 * Dagger factory whose get and newInstance each construct a new RequisitionServiceImpl with its
 * no-argument constructor.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class MerchantServiceFactory implements Factory<RequisitionServiceImpl> {
  @Override
  public RequisitionServiceImpl get() {
    return newInstance();
  }

  public static RequisitionServiceImpl newInstance() {
    return new RequisitionServiceImpl();
  }
}
