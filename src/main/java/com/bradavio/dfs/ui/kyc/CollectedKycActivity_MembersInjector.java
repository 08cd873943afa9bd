package com.bradavio.dfs.ui.kyc;

import com.bradavio.dfs.sdk.ui.dialog.DialogManager;

/** Writes CollectedKycActivity's injected dialog; its field is named memberInjector. */
public final class CollectedKycActivity_MembersInjector {
    private CollectedKycActivity_MembersInjector() {
    }

    public static void injectDfsDialog(CollectedKycActivity instance, DialogManager<CollectedKycActivity> dfsDialog) {
        instance.memberInjector = dfsDialog;
    }
}
