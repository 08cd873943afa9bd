package com.bradavio.dfs.ui.acknowledgement;

import com.bradavio.dfs.DfsApplication;

import dagger.MembersInjector;

public final class CashAcknowledgementInjector implements MembersInjector<CashAcknowledgementActivity> {

  /**
   * Direct field write; dfsApp must stay visible within this package.
   */
  public static void injectDfsApp(CashAcknowledgementActivity instance, DfsApplication dfsApp) {
    instance.dfsApp = dfsApp;
  }
}
