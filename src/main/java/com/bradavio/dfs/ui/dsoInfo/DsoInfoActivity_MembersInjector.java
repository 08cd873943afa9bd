/*
 * Assigns a DialogManager to DsoInfoActivity's dfsDialog field; the private constructor leaves
 * only the static method.
 */
package com.bradavio.dfs.ui.dsoInfo;

import com.bradavio.dfs.sdk.ui.dialog.DialogManager;

/** Writes DsoInfoActivity's injected dialog field. */
public final class DsoInfoActivity_MembersInjector {
    private DsoInfoActivity_MembersInjector() {
    }

    public static void injectDfsDialog(DsoInfoActivity instance, DialogManager<DsoInfoActivity> dfsDialog) {
        instance.dfsDialog = dfsDialog;
    }
}
