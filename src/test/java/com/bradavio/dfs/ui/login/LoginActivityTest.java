package com.bradavio.dfs.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A distributor's first login on this device, typed into LoginActivity: the number's status and the PIN go to the
 * stand-in server, and the screen moves on to the device-change OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandInServer {
  @Test
  public void firstLoginReachesTheServerAndAsksForTheDeviceChangeOtp() throws Exception {
    // What a device has and Robolectric lacks: its providers, a build fingerprint, an id.
    StartApp.createProviders(RuntimeEnvironment.getApplication());
    thisPhone();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    ((EditText) login.findViewById(R.id.mobile_no_input_view)).setText("01711000001");
    // The agreement opens with the first start; agreeing submits the number.
    Dialog agreement = ShadowDialog.getLatestDialog();
    ((CheckBox) agreement.findViewById(R.id.cbAgree)).setChecked(true);
    agreement.findViewById(R.id.agree_button).performClick();
    // The server knows the number as active: after the tick the PIN step shows.
    waitTicking(() -> login.findViewById(R.id.pin_input_view).isShown());
    ((EditText) login.findViewById(R.id.pin_input_view)).setText("1357");
    login.findViewById(R.id.login_action_view).performClick();

    Intent next = nextStarted(login);
    assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("01711000001", next.getStringExtra("MOBILE_NUMBER"));
  }
}
