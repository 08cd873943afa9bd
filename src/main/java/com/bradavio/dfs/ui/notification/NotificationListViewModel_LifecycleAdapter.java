package com.bradavio.dfs.ui.notification;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter to call lifecycle methods on {@link NotificationListViewModel} from
 * generated code.
 */
public class NotificationListViewModel_LifecycleAdapter implements GeneratedAdapter {
  final NotificationListViewModel viewModel;

  NotificationListViewModel_LifecycleAdapter(NotificationListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /** calls an onLifecycle method of the proxied object if it matches callMethods filter. */
  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // This view model has no ON_ANY handler, so the pass for any-event observers returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, the call runs only once per approved name and call type 1. With no logger,
      // it always runs.
      if (!hasLogger || logger.approveCall("loadUpdateNotificationList", 1)) {
        viewModel.loadUpdateNotificationList();
      }
      return;
    }
  }
}
