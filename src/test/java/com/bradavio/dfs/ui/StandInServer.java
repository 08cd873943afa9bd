package com.bradavio.dfs.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.StartApp;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import walletserver.WalletServer;

/**
 * Test base: the stand-in server (stubs/server, seed data) runs for the test class and the app is pointed at it; after
 * each test the SDK, which outlives the test's application, is left as the distributor build starts it.
 */
public abstract class StandInServer {
    protected static WalletServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty(DfsApplication.SERVER_URL_KEY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(DfsApplication.SERVER_URL_KEY);
        server.stop();
    }

    @After
    public void distributorBuild() {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.DISTRIBUTOR);
    }

    /**
     * Runs the main looper (the server answers on other threads) until done holds (10 s at most), and asserts it; done
     * is asked once a round, so it may take what it waits for (a started activity).
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, ShadowLooper::idleMainLooper);
    }

    /** As waitFor, the looper's clock moving on 25 ms a round (animations and delayed posts run too). */
    public static void waitTicking(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, () -> ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS));
    }

    private static void idleUntil(BooleanSupplier done, Runnable idle) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 400 && !reached; i++) {
            Thread.sleep(25);
            idle.run();
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    /**
     * Runs the looper, its clock moving on (progress buttons animate their success first), until the screen starts
     * another activity, and hands that back (null after 10 s).
     */
    public static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper until a toast has shown (10 s at most, asserted) and hands back its text. */
    public static String awaitToast() throws InterruptedException {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The customer build: the SDK set to the customer application type, the app's providers created. */
    public static void customerApp() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        StartApp.createProviders(RuntimeEnvironment.getApplication());
    }

    /** What a device has and Robolectric lacks: a build fingerprint, an id. */
    public static void thisPhone() {
        ShadowBuild.setFingerprint("stand-in/device/phone:14/UP1A.231005.007/1:user/release-keys");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1d0e9a8b7c6d");
    }

    /** An app on the phone (com.example.<app>) that answers the action for data of the scheme. */
    public static void install(String app, String action, String scheme) {
        ComponentName component = new ComponentName("com.example." + app, "com.example." + app + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Whether the dialog is up and shows the text in one of its views. */
    public static boolean shown(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && has(dialog.getWindow().getDecorView(), text);
    }

    /** Whether the view or one of its descendants is a TextView showing the text. */
    public static boolean has(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text view showing text as a phone of 720x1280 px draws the screen: the window laid out at that size, the view
     * shown, of some size and, at least in part, inside the window (asserted).
     */
    public static TextView seen(View window, String text) {
        return (TextView) seen(window, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()),
                "\"" + text + "\" is not on screen");
    }

    /** The field that shows the hint (a string of the app's) on the screen as seen() sees it. */
    public static EditText field(Activity screen, int hint) {
        String text = screen.getString(hint);
        return (EditText) seen(screen.getWindow().getDecorView(), view -> view instanceof EditText
                && ((EditText) view).getHint() != null && text.contentEquals(((EditText) view).getHint()), "no field shows \"" + text + "\"");
    }

    /** The image button showing a picture, named description for a screen reader, on the screen as seen() sees it. */
    public static View pictured(View window, String description) {
        return seen(window, view -> view instanceof ImageButton && description.contentEquals(String.valueOf(view.getContentDescription()))
                && ((ImageButton) view).getDrawable() != null, "no picture of \"" + description + "\" on screen");
    }

    /** The first view that matches as seen() sees the screen (asserted). */
    public static View seen(View window, Predicate<View> match, String failure) {
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        View found = seenIn(window, match);
        assertTrue(failure, found != null);
        return found;
    }

    private static View seenIn(View view, Predicate<View> match) {
        if (match.test(view) && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && inWindow(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = seenIn(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether some of the view lies inside each of its parents, up to the window (the window's own size, not the
     * display's, which Robolectric keeps at its default).
     */
    private static boolean inWindow(View view) {
        android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            rect.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
        }
        return true;
    }

    /** Taps the text the screen shows, as a finger does: the tap goes to the first view holding it that takes taps. */
    public static void tap(Activity screen, String text) {
        View view = seen(screen.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + text + "\" takes no tap", view.isClickable());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the looper, its clock moving on, until the screen shows the app's dialog sheet, and hands it back. */
    public static DialogFragment sheet(FragmentActivity screen) throws InterruptedException {
        DialogFragment[] sheet = new DialogFragment[1];
        waitTicking(() -> (sheet[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DFS_DIALOG_FRAGMENT")) != null);
        return sheet[0];
    }

    /** Taps a row of the list dialog (material-dialogs) the screen shows, as a user picks from it. */
    public static void pickRow(int row) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rows = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(row).performClick();
        waitTicking(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Whether a ends above where b starts on the screen as seen() lays it out (a reads before b). */
    public static boolean above(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return at[1] + a.getHeight() <= bt[1];
    }

    /** Whether the value shows on the label's line after it, its text clear of the label's (a gap between the two). */
    public static boolean besideApart(TextView label, TextView value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        float labelEnd = l[0] + label.getPaddingLeft() + label.getLayout().getLineRight(0);
        float valueStart = v[0] + value.getPaddingLeft() + value.getLayout().getLineLeft(0);
        return l[1] == v[1] && valueStart - labelEnd >= 4;
    }
}
