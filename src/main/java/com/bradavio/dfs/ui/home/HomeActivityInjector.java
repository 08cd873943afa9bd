/*
 * Static setters Dagger uses to fill HomeActivity's fields after construction; each writes its
 * argument directly, with no null check.
 */
package com.bradavio.dfs.ui.home;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;

/** Writes HomeActivity's injected fields (dfsApplication and dialogHelper). */
public final class HomeActivityInjector {
    private HomeActivityInjector() {
    }

    public static void injectDfsApplication(HomeActivity instance, DfsApplication dfsApplication) {
        instance.dfsApplication = dfsApplication;
    }

    /**
     * Typed as DialogManager<HomeActivity>, so only a manager built for HomeActivity fits this
     * field.
     */
    public static void injectDfsDialog(HomeActivity instance, DialogManager<HomeActivity> dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }
}
