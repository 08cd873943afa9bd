package com.bradavio.dfs.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A distributor who has logged in once on this device (card downloaded) opens the login screen again: the stored
 * number shows, the PIN is typed, the login reaches the stand-in server and its answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningLoginTest extends StandInServer {
  @Test
  public void returningDistributorSeesTheStoredNumberAndLogsIn() throws Exception {
    StartApp.createProviders(RuntimeEnvironment.getApplication());
    SignedIn.as("01711000001", "1357", "PAR0000000000001");
    // What the device-change OTP screen saves once the card is downloaded.
    DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    assertEquals("01711-000001", ((EditText) login.findViewById(R.id.mobile_no_input_view)).getText().toString());
    // The button is labelled before the first attempt.
    assertEquals(login.getString(R.string.login_btn_text_sign_in), ((TextView) login.findViewById(R.id.progress_btn)).getText().toString());
    // A wrong PIN (the right one goes on to updateDeviceInfo, whose config key and value are left empty in this code):
    // the number and PIN enable the button, the login goes to the server and its refusal shows.
    ((EditText) login.findViewById(R.id.pin_input_view)).setText("2468");
    assertTrue(login.findViewById(R.id.progress_btn).isEnabled());
    login.findViewById(R.id.progress_btn).performClick();
    waitTicking(() -> shown(ShadowDialog.getLatestDialog(), "Wrong PIN"));
  }

  /**
   * With SIM binding on, signing in first asks to read the phone state; once the user has refused it, the next sign-in
   * sends them to the app's settings with the reason, as the system asks no more.
   */
  @Test
  public void refusedPhoneStateLeadsToTheSettingsDialog() throws Exception {
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("DH_SIM_BINDING", "true"));
    try {
      StartApp.createProviders(RuntimeEnvironment.getApplication());
      SignedIn.as("01711000001", "1357", "PAR0000000000001");
      DfsSdk.getInstance().getLocalDataRepository().saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED);
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
      ((EditText) login.findViewById(R.id.pin_input_view)).setText("1357");
      login.findViewById(R.id.progress_btn).performClick();
      // The system asks; the user refuses.
      assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
      login.onRequestPermissionsResult(111, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_DENIED});
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      login.findViewById(R.id.progress_btn).performClick();
      waitTicking(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> shown(d, login.getString(R.string.sim_bind_permission_reason))));
    } finally {
      FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("DH_SIM_BINDING", "false"));
    }
  }
}
