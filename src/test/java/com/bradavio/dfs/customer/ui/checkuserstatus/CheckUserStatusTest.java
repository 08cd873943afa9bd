package com.bradavio.dfs.customer.ui.checkuserstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.nagad.dh.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The customer build's start: the splash routes by what the phone holds; the status check sends the number typed to
 * the server and routes by its status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class CheckUserStatusTest extends StandInServer {
    /** Types the number, submits it and runs the looper until the screen starts another activity or shows a dialog. */
    private static Intent submit(CheckUserStatusActivity screen, String mobile) throws InterruptedException {
        // The user takes a moment: the button lets one click through per second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) screen.findViewById(R.id.mobile_no_input_view)).setText(mobile);
        screen.findViewById(R.id.progress_btn).performClick();
        Intent next = null;
        for (int i = 0; i < 400 && next == null && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theServersStatusChoosesActivationDeviceChangeOrRegistration() throws Exception {
        customerApp();
        CheckUserStatusActivity screen = Robolectric.buildActivity(CheckUserStatusActivity.class).setup().get();

        // Registered by an agent, not activated yet: the activation OTP, which the server has just issued.
        Intent otp = submit(screen, "01911000007");
        assertEquals(OtpVerificationActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("ACCOUNT_ACTIVATION", otp.getStringExtra("OTP_EVENT_TYPE"));
        assertEquals("01911000007", otp.getStringExtra("MOBILE_NUMBER"));
        assertTrue(server.otpOf("01911000007").matches("[0-9]{6}"));

        // Active on another phone: the PIN, for the device change.
        Intent pin = submit(screen, "01911000004");
        assertEquals(DeviceChangePinInputActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("01911000004", pin.getStringExtra("MOBILE_NUMBER"));

        // Unknown to the server: the consent to register, agreed, opens registration with the number.
        submit(screen, "01911000099");
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbAgree)).setChecked(true);
        consent.findViewById(R.id.agree_button).performClick();
        Intent register = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelfRegistrationActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("01911000099", register.getStringExtra("MOBILE_NUMBER"));
    }

    @Test
    public void theRegisterLinkOpensTheConsentAndThenAnEmptyRegistration() throws Exception {
        customerApp();
        CheckUserStatusActivity screen = Robolectric.buildActivity(CheckUserStatusActivity.class).setup().get();
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.login_activate_instruction));
        assertEquals(screen.getString(R.string.login_mobile_number_hint),
                ((EditText) screen.findViewById(R.id.mobile_no_input_view)).getHint().toString());
        seen(window, screen.getString(R.string.check_user_not_registered_text));
        tap(screen, screen.getString(R.string.check_user_register_text));

        // The consent says what registering sends; its Agree is off until its box is ticked; agreed, registration opens
        // with no number typed.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        seen(consent, screen.getString(R.string.disclouser_body_2));
        TextView agree = seen(consent, screen.getString(R.string.number_waring_agree_customer));
        assertFalse(agree.isEnabled());
        seen(consent, screen.getString(R.string.agreement_check_text)).performClick();
        assertTrue(agree.isEnabled());
        agree.performClick();
        Intent register = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelfRegistrationActivity.class.getName(), register.getComponent().getClassName());
        assertFalse(register.hasExtra("MOBILE_NUMBER"));
    }

    @Test
    public void theLanguageToggleTurnsTheFirstScreenToEnglish() throws Exception {
        customerApp();
        CheckUserStatusActivity screen = Robolectric.buildActivity(CheckUserStatusActivity.class).setup().get();
        // The screen reads Bangla; the toggle names both languages, each in its own script. A tap on English starts the
        // screen again in English.
        seen(screen.getWindow().getDecorView(), "নিবন্ধন করুন");
        seen(screen.getWindow().getDecorView(), "বাংলা");
        tap(screen, "English");
        assertTrue(screen.isFinishing());
        CheckUserStatusActivity english = Robolectric.buildActivity(CheckUserStatusActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        seen(english.getWindow().getDecorView(), "Register");
        seen(english.getWindow().getDecorView(), "বাংলা");
    }

    @Test
    public void splashSendsAFirstStartToTheStatusCheckAndACardHolderToLogin() throws Exception {
        customerApp();
        assertEquals(CheckUserStatusActivity.class.getName(), splashNext().getComponent().getClassName());
        // What activation or device change saves once the card is downloaded.
        DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
        assertEquals(CustomerLoginActivity.class.getName(), splashNext().getComponent().getClassName());
    }

    /** The launcher's splash: it waits a second, then polls the SDK's start state and moves on. */
    private static Intent splashNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }
}
