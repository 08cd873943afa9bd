/*
 * Sends a local broadcast whose action is the app's package name and which carries a notification
 * message extra. It then drains the main looper so the receiver runs, and reads the JobScheduler's
 * pending jobs to find the one queued for the handler service.
 */
package com.bradavio.dfs.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradavio.dfs.service.DfsNotificationHandlerService;
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A push the payment SDK hands to the app (a local broadcast named after the package) is queued for the handler service. */
@RunWith(RobolectricTestRunner.class)
public class DfsNotificationReceiverTest {
  @Test
  public void thePaymentSdksBroadcastIsQueuedForTheHandlerService() {
    Application app = RuntimeEnvironment.getApplication();
    // As PushNotificationHandler.sendMessageToApplication sends it.
    Intent message = new Intent(app.getPackageName())
        .putExtra("konapayment_notification_msg", new KonaPayNotificationMessage());
    LocalBroadcastManager.getInstance(app).sendBroadcast(message);
    // LocalBroadcastManager.sendBroadcast delivers through a handler on the main looper, so the
    // receiver runs only once that looper is idled.
    ShadowLooper.idleMainLooper();

    List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    // Exactly one pending job is expected: a broadcast that scheduled nothing fails here, and so
    // does one that scheduled extra jobs.
    assertEquals(1, jobs.size());
    assertEquals(1001, jobs.get(0).getId());
    assertEquals(DfsNotificationHandlerService.class.getName(), jobs.get(0).getService().getClassName());
  }
}
