/*
 * Static setters that write injected values straight into NotificationListActivity's fields;
 * injectDfsDialog() stores the DialogManager in the activity's injector field.
 */
package com.bradavio.dfs.ui.notification;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;


public final class NotificationListActivity_MembersInjector {
  public static void injectDfsApplication(NotificationListActivity instance,
      DfsApplication dfsApplication) {
    instance.dfsApplication = dfsApplication;
  }

  public static void injectDfsDialog(NotificationListActivity instance,
      DialogManager<NotificationListActivity> dfsDialog) {
    instance.injector = dfsDialog;
  }
}
