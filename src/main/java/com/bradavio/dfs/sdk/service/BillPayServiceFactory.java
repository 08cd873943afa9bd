/*
 * Supplies BillPayService instances to Dagger, and each get() builds a new one whose injected
 * fields are still null.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class BillPayServiceFactory implements Factory<BillPayService> {
  @Override
  public BillPayService get() {
    return newInstance();
  }

  public static BillPayService newInstance() {
    return new BillPayService();
  }
}
