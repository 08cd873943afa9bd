package com.bradavio.dfs.sdk.service;

/**
 * Creates PartnerInfoServiceImpl with no arguments; its fields are injected separately.
 */
public final class ProviderFactory implements dagger.a.d_2<PartnerInfoServiceImpl> {

    public static PartnerInfoServiceImpl newInstance() {
        return new PartnerInfoServiceImpl();
    }
}
