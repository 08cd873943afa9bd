/*
 * Runs the notification-tap service twice in one app, first without a UI session and then after
 * starting one, and checks which activity each tap starts.
 */
package com.bradavio.dfs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.notification.NotificationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a notification: the list when the user's session is alive, the dh login screen otherwise. */
@RunWith(RobolectricTestRunner.class)
public class DfsActivityIntentResolverServiceTest {
  /**
   * Starts the service with the screen-name and content extras, then takes the next activity start
   * from Robolectric's queue, so each call sees only the start its own tap caused.
   */
  private static Intent tap(DfsApplication app) {
    Intent tap = new Intent(app, DfsActivityIntentResolverService.class)
        .putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY").putExtra("PUSH_NF_CONTENT", "content");
    Robolectric.buildService(DfsActivityIntentResolverService.class, tap).create().startCommand(0, 1);
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void aTapOpensTheListInASessionAndLoginOutsideOne() {
    DfsApplication app = (DfsApplication) RuntimeEnvironment.getApplication();
    Intent opened = tap(app);
    assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    // Login opens as a fresh task with the old task cleared, and with no other flags.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());

    // The same app object is tapped again, so the started session is the only thing that changes
    // the outcome.
    app.uiSessionManager.startSession();
    opened = tap(app);
    assertEquals(NotificationListActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("content", opened.getSerializableExtra("PUSH_NF_CONTENT"));
  }
}
