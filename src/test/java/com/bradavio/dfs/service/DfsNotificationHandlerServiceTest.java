/*
 * Feeds DfsNotificationHandlerService one push message at a time by calling onHandleWork directly
 * on a created service, then checks the side effect. For a wallet suspend, that is the activity
 * started; for a wallet-data clear, it is the stored notification count.
 */
package com.bradavio.dfs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.konapayment.sdk.enums.NotificationType;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The queued push work: the server suspending the wallet sends the dh user back to login, the back stack cleared; the
 * server clearing the wallet's data empties the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class DfsNotificationHandlerServiceTest {
  @Test
  public void aWalletSuspendPushReturnsToLogin() {
    Application app = RuntimeEnvironment.getApplication();
    KonaPayNotificationMessage message = new KonaPayNotificationMessage();
    message.setNotificationType(NotificationType.ACTION_WALLET_SUSPEND);
    DfsNotificationHandlerService service = Robolectric.buildService(DfsNotificationHandlerService.class).create().get();
    // The message travels as an extra under "konapayment_notification_msg", and the intent's
    // action is just the package name.
    service.onHandleWork(new Intent(app.getPackageName()).putExtra("konapayment_notification_msg", message));

    Intent login = shadowOf(app).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    // Exactly these two flags are set: login starts a new task and the previous back stack is
    // dropped.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
  }

  @Test
  public void aClearWalletDataPushEmptiesTheAppsDatabase() {
    LocalDataRepository stored = DfsSdk.getInstance().getLocalDataRepository();
    // The count is raised first, so a zero afterwards shows the data was cleared rather than never
    // set.
    stored.incrementNotificationCount();
    KonaPayNotificationMessage message = new KonaPayNotificationMessage();
    message.setNotificationType(NotificationType.ACTION_CLEAR_WALLET_DATA);
    DfsNotificationHandlerService service = Robolectric.buildService(DfsNotificationHandlerService.class).create().get();
    service.onHandleWork(new Intent(RuntimeEnvironment.getApplication().getPackageName())
        .putExtra("konapayment_notification_msg", message));

    // Read through the same repository instance that was fetched before the push was handled.
    assertEquals(0, stored.findNotificationCount());
  }
}
