/*
 * Sets the dfsDialog field of the given PinInputActivity to the given DialogManager, overwriting
 * any value it held.
 */
package com.bradavio.dfs.ui.pin.set;

import com.bradavio.dfs.sdk.ui.dialog.DialogManager;


public final class PinInputActivityMembersInjector {
    public static void injectDfsDialog(PinInputActivity instance,
                                       DialogManager<PinInputActivity> dfsDialog) {
        instance.dfsDialog = dfsDialog;
    }
}
