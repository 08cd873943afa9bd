/*
 * Drives the app's notification path end to end under Robolectric, against the server that
 * StandInServer runs. send posts a notice to that server over HTTP and returns its JSON reply. The
 * first test builds a push from that reply and feeds it through FcmMessagingService. It catches
 * the local broadcast and runs DfsNotificationHandlerService by hand, then follows the system
 * notification's tap into the list, a row's dialog and the detail page. openRow and shown read
 * what the RecyclerView lays out, and every test signs in with SignedIn.as before sending.
 */
package com.bradavio.dfs.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.service.DfsNotificationHandlerService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.konapayment.sdk.fcm.FcmMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradavio.nagad.dh.R;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A notice pushed to the signed-in distributor, handed to the app's messaging service: the app posts it as a system
 * notification, whose tap opens the notification list (the server's notices) and the notice's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends StandInServer {
    /**
     * The title is what the posted notification must carry, and the htmlContent is the exact
     * string the detail page's WebView must load.
     */
    private static final String NOTICE = "{\"mobileNo\": \"01711000001\", \"notificationType\": \"MARKETING\", \"content\": {"
            + "\"title\": \"Eid offer\", \"message\": \"Cash out at half the fee until Eid.\","
            + " \"htmlContent\": \"<h1>Eid offer</h1><p>Cash out at half the fee until Eid.</p>\", \"sentTime\": 1765000000000}}";

    /**
     * Flattens a view tree's text depth first, each TextView's text followed by "|", so a row such
     * as "Eid offer" plus its message reads "Eid offer|Cash out at half the fee until Eid.|" and a
     * contains check finds it.
     */
    private static String shown(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        // Views that are neither text nor groups add nothing.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** Once the list shows a row with the text, taps it and returns the detail dialog it opens. */
    private static DialogFragment openRow(NotificationListActivity list, String text) throws InterruptedException {
        // The rows come from the server asynchronously, so the check is polled rather than made
        // once.
        RecyclerView rows = list.findViewById(IdResources.notification_list_view);
        waitTicking(() -> {
            // A RecyclerView creates its child rows only once it is measured and laid out, so each
            // poll lays it out at 1000x2000 before reading its text.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return shown(rows).contains(text);
        });
        tap(list, text);
        // A one-slot array, because the lambda cannot assign a local variable; it receives the
        // found fragment.
        DialogFragment[] detail = new DialogFragment[1];
        // The checks run in order, so getDialog is only called once the fragment tagged
        // "nf_dialog" exists.
        waitTicking(() -> (detail[0] = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("nf_dialog")) != null
                && detail[0].getDialog() != null && detail[0].getDialog().isShowing());
        return detail[0];
    }

    /** The operator's back office sends the notice to the stand-in server, which answers the push it sends. */
    private static JsonObject send(String notice) throws Exception {
        // The server's reply is the notice as it would push it; its notificationType and content
        // are reused to build the push below.
        HttpURLConnection send = (HttpURLConnection) new URL(server.baseUrl() + "sendNotice").openConnection();
        send.setRequestMethod("POST");
        send.setDoOutput(true);
        send.setRequestProperty("Content-Type", "application/json");
        // Writing the body and then opening the input stream sends the request and reads the
        // reply.
        send.getOutputStream().write(notice.getBytes(StandardCharsets.UTF_8));
        return new JsonParser().parse(new InputStreamReader(send.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aPushedNoticeOpensTheListAndItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Robolectric.buildActivity(HomeActivity.class).setup();

        // The operator's back office sends the notice; its push reaches the app's messaging service as the platform's
        // secure message (a 14-byte message id, then the messages, hex-encoded), which the payment SDK opens and hands on
        // as a local broadcast. The app's receiver queues it, the job runs it.
        JsonObject sent = send(NOTICE);
        // sent.get returns JSON elements whose string form keeps their quotes and nesting, so they
        // can be spliced into the list the SDK reads.
        String messages = "{\"rnsMessageResponseArrayList\": [{\"notificationType\": " + sent.get("notificationType")
                + ", \"notificationData\": " + sent.get("content") + "}]}";
        StringBuilder push = new StringBuilder();
        // Each byte becomes two uppercase hex digits, so the letter R (0x52) becomes "52" and the
        // push is twice the byte length of the text.
        for (byte b : ("RNS-0000000001" + messages).getBytes(StandardCharsets.UTF_8)) push.append(String.format("%02X", b));
        // Holds the broadcast the SDK sends; if none arrives it stays null and the onHandleIntent
        // call fails.
        Intent[] queued = new Intent[1];
        // The filter's action is the package name, the action the SDK's broadcast has to carry for
        // this receiver to keep it.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                queued[0] = intent;
            }
        }, new IntentFilter(app.getPackageName()));
        Robolectric.buildService(FcmMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("platform").addData("rnsMsg", push.toString()).build());
        // LocalBroadcastManager delivers through the main looper, so idling it is what runs the
        // receiver.
        ShadowLooper.idleMainLooper();
        DfsNotificationHandlerService job = Robolectric.buildService(DfsNotificationHandlerService.class).create().get();
        // The captured intent is pointed at the service and handed straight to onHandleIntent
        // instead of being queued.
        job.onHandleIntent(queued[0].setComponent(new ComponentName(app, DfsNotificationHandlerService.class)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting can lag behind the service call, so the test waits until at least one
        // notification exists and then reads the first.
        waitTicking(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Eid offer", notice.extras.getString(Notification.EXTRA_TITLE));

        // A B2B the distributor received earlier is listed too.
        send("{\"mobileNo\": \"01711000001\", \"notificationType\": \"B2B_RECEIVE\", \"content\": {\"amount\": \"2500\","
                + " \"sender\": \"01711000003\", \"senderAccType\": \"DH\", \"txRef\": \"TXB2B0001\", \"sentTime\": 1765000000000}}");

        // Its tap opens the list, which lists the server's notices and opens the tapped one's page.
        Intent tapped = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(NotificationListActivity.class.getName(), tapped.getComponent().getClassName());
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, tapped).setup().get();
        // Opened from the tap's intent, the list at once starts the notice's detail page; that
        // intent is kept and used further down.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NfDetailActivity.class.getName(), detail.getComponent().getClassName());
        RecyclerView rows = list.findViewById(IdResources.notification_list_view);
        waitTicking(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return shown(rows).contains("Eid offer");
        });
        seen(list.getWindow().getDecorView(), "Eid offer");

        // The B2B's row opens its detail: each value by its label, OK closes it.
        View detailWindow = openRow(list, FormatUtils.formatAsDisplayAmountWithCurrency(list, "2500")).getDialog().getWindow().getDecorView();
        // Every label, including Call, SMS and Close, must be visible in the dialog.
        for (int label : new int[] {R.string.text_account_number, R.string.amount, R.string.time_place_holder_text_for_receipt,
                R.string.tx_success_tx_id_label_for_receipt, R.string.common_call_text, R.string.text_sms, R.string.common_close_text}) {
            seen(detailWindow, list.getString(label));
        }
        seen(detailWindow, "TXB2B0001");
        View ok = seen(detailWindow, list.getString(R.string.common_ok_text));
        while (!ok.isClickable()) ok = (View) ok.getParent();
        ok.performClick();
        // Closing the dialog removes its fragment, which the test waits for.
        waitTicking(() -> list.getSupportFragmentManager().findFragmentByTag("nf_dialog") == null);

        NfDetailActivity page = Robolectric.buildActivity(NfDetailActivity.class, detail).setup().get();
        assertEquals("Eid offer", ((TextView) page.findViewById(IdResources.nf_title_view)).getText().toString());
        WebView web = page.findViewById(IdResources.nf_detail_web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The WebView must be given the notice's htmlContent unchanged.
        assertEquals("<h1>Eid offer</h1><p>Cash out at half the fee until Eid.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void smsOnAReceivedM2bOpensTheSmsApp() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        // The phone has an SMS app.
        install("sms", Intent.ACTION_SENDTO, "smsto");
        send("{\"mobileNo\": \"01711000001\", \"notificationType\": \"M2B_RECEIVE\", \"content\": {\"amount\": \"740\","
                + " \"sender\": \"01811000009\", \"senderAccType\": \"MERCHANT\", \"txRef\": \"TXM2B0001\", \"sentTime\": 1765000000000}}");

        // The M2B's row opens its detail; its SMS opens the SMS app addressed to the merchant.
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        DialogFragment m2b = openRow(list, FormatUtils.formatAsDisplayAmountWithCurrency(list, "740"));
        View sms = seen(m2b.getDialog().getWindow().getDecorView(), list.getString(R.string.text_sms));
        while (!sms.isClickable()) sms = (View) sms.getParent();
        sms.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull("no SMS app opened", opened);
        assertEquals(Intent.ACTION_SENDTO, opened.getAction());
        // The address must be the notice's sender.
        assertEquals("smsto:01811000009", opened.getDataString());
    }

    /** A notice with no HTML page opens as a dialog: its message's own link and a plain address in it are both tappable. */
    @Test
    public void aNoticesHtmlLinkStaysTappableBesideAPlainAddress() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        send("{\"mobileNo\": \"01711000001\", \"notificationType\": \"MARKETING\", \"content\": {\"title\": \"New fees\","
                + " \"message\": \"The new fees are at www.example.com/fees. <a href='https://example.com/terms'>Tap here</a> for the terms.\","
                + " \"sentTime\": 1765000000000}}");

        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        DialogFragment notice = openRow(list, "New fees");
        // The text must be Spanned for its links to be read as URLSpans.
        Spanned message = (Spanned) ((TextView) notice.getDialog().findViewById(IdResources.simple_msg_msg_view)).getText();
        int tapHere = message.toString().indexOf("Tap here");
        // Only spans overlapping the "Tap here" range are collected, so exactly one means the
        // anchor kept its own link.
        URLSpan[] links = message.getSpans(tapHere, tapHere + "Tap here".length(), URLSpan.class);
        assertEquals("\"Tap here\" is no link", 1, links.length);
        assertEquals("https://example.com/terms", links[0].getURL());
        int fees = message.toString().indexOf("www.example.com/fees");
        // A span covering the first character of the plain address shows it was turned into a link
        // as well.
        assertEquals(1, message.getSpans(fees, fees + 1, URLSpan.class).length);
    }
}
