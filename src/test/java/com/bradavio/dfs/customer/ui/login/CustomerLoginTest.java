package com.bradavio.dfs.customer.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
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
 * empty (updateDeviceInfo's decryptConfigProperty("", "")), before getDisbursementTypeData and Home. A customer whose
 * last wrong PIN locks the account is offered the reset, types the OTP the server then sent and a new PIN; the reset
 * stops where the SDK lacks the hidden ASP id.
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
        // Before the first attempt the screen shows its button's label and the forgot-PIN link.
        assertEquals(screen.getString(R.string.login_btn_text), ((TextView) screen.findViewById(R.id.progress_btn)).getText().toString());
        assertEquals(screen.getString(R.string.login_forgot_pin_text), ((TextView) screen.findViewById(R.id.forgot_pin_tv)).getText().toString());
        // Below them the links Offers, Find a store and Help: Help opens the customer's contact us.
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.check_user_offers_text));
        seen(window, screen.getString(R.string.check_user_store_locator_text));
        tap(screen, screen.getString(R.string.settings_section_header_help_text));
        assertEquals(CustomerContactUsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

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

    @Test
    public void lockedCustomerTypesTheResetOtpAndANewPin() throws Exception {
        customerApp();
        SignedIn.as("01911000011", "1111", "PAR0000000000011");
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        CustomerLoginActivity screen = Robolectric.buildActivity(CustomerLoginActivity.class).setup().get();

        // Three wrong PINs: the server locks the account and sends the number an OTP; the screen offers the reset.
        for (String pin : new String[] {"2222", "3333"}) {
            login(screen, pin);
            waitTicking(() -> shown(ShadowDialog.getLatestDialog(), "Wrong PIN"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        login(screen, "4444");
        waitTicking(() -> shown(ShadowDialog.getLatestDialog(), screen.getString(R.string.login_attempt_left_zero_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.action_positive_view).performClick();
        Intent toOtp = nextStarted(screen);
        assertEquals(OtpVerificationActivity.class.getName(), toOtp.getComponent().getClassName());

        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, toOtp).setup().get();
        ((EditText) otp.findViewById(R.id.six_digit_code_et)).setText(server.otpOf("01911000011"));
        otp.findViewById(R.id.progress_btn).performClick();
        Intent toPin = nextStarted(otp);
        assertEquals(PinInputActivity.class.getName(), toPin.getComponent().getClassName());

        PinInputActivity pin = Robolectric.buildActivity(PinInputActivity.class, toPin).setup().get();
        ((EditText) pin.findViewById(R.id.pin_input_view)).setText("8642");
        ((EditText) pin.findViewById(R.id.pin_input_re_type_view)).setText("8642");
        // The SDK sends the reset with the ASP id, which this code hides (BuildConfig.ASP_ID; the login sends the
        // placeholder "YOUR_ASP_ID") and never stores: the reset stops on the phone, before the server's reSetPin.
        try {
            pin.findViewById(R.id.progress_btn).performClick();
            fail("the reset went past the SDK's empty ASP id");
        } catch (RequiredDataNotPresentException wall) {
            assertEquals("AspId can not be empty", wall.getMessage());
        }
    }
}
