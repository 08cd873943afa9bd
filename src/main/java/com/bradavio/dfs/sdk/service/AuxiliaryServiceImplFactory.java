package com.bradavio.dfs.sdk.service;

public final class AuxiliaryServiceImplFactory implements dagger.a.d_2<AuxiliaryServiceImpl> {
  /**
   * Returns an instance whose DAO and data provider are still unset.
   */
  public static AuxiliaryServiceImpl newInstance() {
    return new AuxiliaryServiceImpl();
  }
}
