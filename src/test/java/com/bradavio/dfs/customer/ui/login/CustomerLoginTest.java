package com.bradavio.dfs.customer.ui.login;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.nio.file.Paths;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/**
 * A customer whose card is on this phone logs in with the PIN: the server refuses a wrong PIN and the screen shows
 * it; the right PIN is accepted by the server, and the login then stops where this code leaves the device-info key
 * empty (updateDeviceInfo's decryptConfigProperty("", "")), before getDisbursementTypeData and Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class CustomerLoginTest {
    private static WalletServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty(DfsApplication.SERVER_URL_KEY, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(DfsApplication.SERVER_URL_KEY);
        server.stop();
    }

    /** The SDK outlives the test's application: leave it as the distributor build starts it. */
    @After
    public void distributorBuild() {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.DISTRIBUTOR);
    }

    private static void login(CustomerLoginActivity screen, String pin) {
        // The user takes a moment: the button lets one click through per second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) screen.findViewById(R.id.pin_input_view)).setText(pin);
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.findViewById(R.id.progress_btn).performClick();
    }

    @Test
    public void customerLogsInWithThePin() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        // What activation or device change leaves on the phone: the wallet, the card and the state.
        SignedIn.as("01911000004", "4321", "PAR0000000000004");
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        CustomerLoginActivity screen = Robolectric.buildActivity(CustomerLoginActivity.class).setup().get();

        login(screen, "1234");
        for (int i = 0; i < 400 && !shown(ShadowDialog.getLatestDialog(), "Wrong PIN"); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(shown(ShadowDialog.getLatestDialog(), "Wrong PIN"));
        ShadowDialog.getLatestDialog().dismiss();

        login(screen, "4321");
        try {
            for (int i = 0; i < 400; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            }
            fail("the login went past updateDeviceInfo's empty key");
        } catch (Exception wall) {
            // The server took the PIN; the answer's handler then fails on the empty key.
            assertTrue(wall instanceof InvalidKeyException);
            assertTrue(Arrays.stream(wall.getStackTrace()).anyMatch(f -> f.getMethodName().equals("decryptConfigProperty")));
        }
    }

    private static boolean shown(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && has(dialog.getWindow().getDecorView(), text);
    }

    private static boolean has(View view, String text) {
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
}
