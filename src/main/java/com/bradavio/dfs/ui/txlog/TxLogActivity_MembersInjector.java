/*
 * Static setters that write a ready-made application object and dialog manager straight into a
 * TxLogActivity's fields, with no checks or copying.
 */
package com.bradavio.dfs.ui.txlog;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;

/** Writes TxLogActivity's injected fields; its dialog field is named androidInjector. */
public final class TxLogActivity_MembersInjector {
    /**
     * Private so the class is only used through its static methods.
     */
    private TxLogActivity_MembersInjector() {
    }

    public static void injectDfsApplication(TxLogActivity instance, DfsApplication dfsApplication) {
        instance.dfsApplication = dfsApplication;
    }

    public static void injectDfsDialog(TxLogActivity instance, DialogManager<TxLogActivity> dfsDialog) {
        instance.androidInjector = dfsDialog;
    }
}
