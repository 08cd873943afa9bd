package com.bradavio.dfs.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.nagad.dh.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A distributor's first login on this device, typed into LoginActivity: the number's status and the PIN go to the
 * stand-in server (a wrong PIN first, then the right one), the device-change OTP the server printed is typed and
 * verified, and the app reaches home.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInServer {
  @Test
  public void firstLoginVerifiesTheDeviceChangeOtpAndReachesHome() throws Exception {
    // What a device has and Robolectric lacks: its providers, a build fingerprint, an id.
    StartApp.createProviders(RuntimeEnvironment.getApplication());
    thisPhone();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    ((EditText) login.findViewById(R.id.mobile_no_input_view)).setText("01711000001");
    // The number step: the PIN part, its circles too, stays hidden.
    assertFalse(login.findViewById(R.id.pin_display_view).isShown());
    // The agreement opens with the first start and says what signing in sends: Agree is off until its box is ticked;
    // agreeing submits the number.
    View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    seen(agreement, login.getString(R.string.phone_number_collection_reason_dso_dh_agent));
    TextView agree = seen(agreement, login.getString(R.string.number_waring_agree_dso_dh_agent));
    assertFalse(agree.isEnabled());
    seen(agreement, login.getString(R.string.agreement_check_text)).performClick();
    assertTrue(agree.isEnabled());
    agree.performClick();
    // The server knows the number as active: after the tick the PIN step shows, with its Login button.
    waitTicking(() -> login.findViewById(R.id.pin_input_view).isShown() && login.findViewById(R.id.progress_btn).isShown());
    TextView loginButton = login.findViewById(R.id.progress_btn);
    assertEquals(login.getString(R.string.login_btn_text_sign_in), loginButton.getText().toString());
    // It reads top down: the instruction, the PIN field with its circles, Sign in, then Forgot PIN.
    View window = login.getWindow().getDecorView();
    View pin = field(login, R.string.login_pin_hint);
    assertTrue(above(seen(window, login.getString(R.string.login_activate_instruction_pin)), pin));
    assertTrue(above(pin, login.findViewById(R.id.pin_display_view)) && above(login.findViewById(R.id.pin_display_view), loginButton));
    assertTrue(above(seen(window, login.getString(R.string.login_btn_text_sign_in)), seen(window, login.getString(R.string.login_forgot_pin_text))));

    // A wrong PIN: the server's refusal shows, and the screen stays.
    ((EditText) login.findViewById(R.id.pin_input_view)).setText("2468");
    loginButton.performClick();
    waitTicking(() -> shown(ShadowDialog.getLatestDialog(), "Wrong PIN"));
    ShadowDialog.getLatestDialog().dismiss();
    // The forgot-PIN link opens the PIN reset's OTP screen.
    login.findViewById(R.id.forgot_pin_action_view).performClick();
    assertEquals("FORGET_PIN", nextStarted(login).getStringExtra("OTP_EVENT_TYPE"));

    // The right PIN, a moment later (the button takes one tap a second).
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    ((EditText) login.findViewById(R.id.pin_input_view)).setText("1357");
    loginButton.performClick();
    Intent next = nextStarted(login);
    assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("01711000001", next.getStringExtra("MOBILE_NUMBER"));

    // No SMS comes: the user types the code the server printed, and taps Verify.
    OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, next).setup().get();
    EditText code = otp.findViewById(R.id.six_digit_code_et);
    assertTrue(code.isFocusable());
    code.setText(server.otpOf("01711000001"));
    otp.findViewById(R.id.progress_btn).performClick();
    Intent success = nextStarted(otp);
    assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());

    ActivationSuccessActivity done = Robolectric.buildActivity(ActivationSuccessActivity.class, success).setup().get();
    TextView continueButton = done.findViewById(R.id.continue_btn);
    assertEquals(done.getString(R.string.common_continue_text), continueButton.getText().toString());
    continueButton.performClick();
    assertEquals(HomeActivity.class.getName(), nextStarted(done).getComponent().getClassName());
  }
}
