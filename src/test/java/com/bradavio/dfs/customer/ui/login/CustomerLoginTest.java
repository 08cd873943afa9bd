package com.bradavio.dfs.customer.ui.login;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.EditText;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A customer whose card is on this phone logs in with the PIN: the server refuses a wrong PIN and the screen shows
 * it; the right PIN is accepted by the server, and the login then stops where this code leaves the device-info key
 * empty (updateDeviceInfo's decryptConfigProperty("", "")), before getDisbursementTypeData and Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class CustomerLoginTest extends StandInServer {
    private static void login(CustomerLoginActivity screen, String pin) {
        // The user takes a moment: the button lets one click through per second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) screen.findViewById(R.id.pin_input_view)).setText(pin);
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.findViewById(R.id.progress_btn).performClick();
    }

    @Test
    public void customerLogsInWithThePin() throws Exception {
        customerApp();
        // What activation or device change leaves on the phone: the wallet, the card and the state.
        SignedIn.as("01911000004", "4321", "PAR0000000000004");
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        CustomerLoginActivity screen = Robolectric.buildActivity(CustomerLoginActivity.class).setup().get();

        login(screen, "1234");
        waitTicking(() -> shown(ShadowDialog.getLatestDialog(), "Wrong PIN"));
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
}
