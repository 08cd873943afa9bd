package com.bradavio.dfs.sdk.service;

/**
 * Creates DfsChargeServiceImpl with no arguments; its fields are injected separately.
 */
public final class DaoInjectedFactory implements dagger.a.d_2<DfsChargeServiceImpl> {

    public static DfsChargeServiceImpl newInstance() {
        return new DfsChargeServiceImpl();
    }
}
