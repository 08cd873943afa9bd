package com.bradavio.dfs.sdk.service;

/**
 * Creates DpsServiceImpl through its no-arg constructor; member injection fills its fields later.
 */
public final class DpsServiceFactory implements dagger.a.d_2<DpsServiceImpl> {

    public static DpsServiceImpl newInstance() {
        return new DpsServiceImpl();
    }
}
