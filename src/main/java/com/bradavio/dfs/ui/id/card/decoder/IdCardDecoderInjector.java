package com.bradavio.dfs.ui.id.card.decoder;

import com.bradavio.dfs.sdk.service.CustomerDataService;

/** Writes IdCardDecoderActivity's own dkycService field (DKycServiceInjector writes its base's dKycService). */
public final class IdCardDecoderInjector {
    private IdCardDecoderInjector() {
    }

    public static void injectDkycService(IdCardDecoderActivity instance, CustomerDataService dkycService) {
        instance.dkycService = dkycService;
    }
}
