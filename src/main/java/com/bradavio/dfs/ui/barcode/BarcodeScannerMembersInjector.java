/*
 * Assigns the given DialogManager to the activity's injector field, replacing whatever that field
 * held before.
 */
package com.bradavio.dfs.ui.barcode;

import com.bradavio.dfs.sdk.ui.dialog.DialogManager;


public final class BarcodeScannerMembersInjector {
  public static void injectDfsDialog(BarcodeScannerActivity instance, DialogManager<BarcodeScannerActivity> dfsDialog) {
    instance.injector = dfsDialog;
  }
}
