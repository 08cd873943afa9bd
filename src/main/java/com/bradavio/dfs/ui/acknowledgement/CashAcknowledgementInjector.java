/*
 * Stores the given DfsApplication in the dfsApp field of a CashAcknowledgementActivity.
 */
package com.bradavio.dfs.ui.acknowledgement;

import com.bradavio.dfs.DfsApplication;


public final class CashAcknowledgementInjector {

  public static void injectDfsApp(CashAcknowledgementActivity instance, DfsApplication dfsApp) {
    instance.dfsApp = dfsApp;
  }
}
