/*
 * Forwards lifecycle events to the wrapped StoreLocatorViewModel and calls stopLocationUpdate()
 * only on ON_PAUSE. If a MethodCallsLogger is present, the call is made only when the logger
 * approves it.
 */
package com.bradavio.dfs.ui.storelocator;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StoreLocatorViewModel_LifecycleAdapter implements GeneratedAdapter {
  final StoreLocatorViewModel viewModel;

  StoreLocatorViewModel_LifecycleAdapter(StoreLocatorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches return at once, because the single hooked method belongs to ON_PAUSE.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("stopLocationUpdate", 1)) {
        viewModel.stopLocationUpdate();
      }
    }
  }

}
