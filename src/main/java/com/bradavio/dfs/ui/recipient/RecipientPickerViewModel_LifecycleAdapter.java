/*
 * Connects lifecycle events from a LifecycleOwner to the wrapped RecipientPickerViewModel, and
 * calls clearEditText() only when the event is ON_RESUME.
 */
package com.bradavio.dfs.ui.recipient;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RecipientPickerViewModel_LifecycleAdapter implements GeneratedAdapter {
  final RecipientPickerViewModel viewModel;

  RecipientPickerViewModel_LifecycleAdapter(RecipientPickerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches are ignored, because the only hooked method is bound to ON_RESUME.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger the call always runs; when a logger is given, the call runs only if
      // approveCall agrees.
      if (!hasLogger || logger.approveCall("clearEditText", 1)) {
        viewModel.clearEditText();
      }
    }
  }

}
