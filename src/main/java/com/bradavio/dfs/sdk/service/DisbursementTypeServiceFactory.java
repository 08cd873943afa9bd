/*
 * Supplies DisbursementTypeServiceImpl objects through Dagger's Factory interface; each call makes
 * a new object whose injected DAO field is still unset.
 */
package com.bradavio.dfs.sdk.service;

import dagger.internal.Factory;

public final class DisbursementTypeServiceFactory
    implements Factory<DisbursementTypeServiceImpl> {

  @Override
  public DisbursementTypeServiceImpl get() {
    return new DisbursementTypeServiceImpl();
  }

  public static DisbursementTypeServiceImpl newInstance() {
    return new DisbursementTypeServiceImpl();
  }
}
