package com.bradavio.dfs.customer.ui.devicechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.view.PinDisplayView;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An active customer on a new phone: the PIN logs in, the device-change OTP is resent and typed, the wallet is bound
 * to this device and the card downloaded, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class DeviceChangeTest extends StandInServer {
    @Test
    public void activeCustomerMovesTheWalletToThisPhone() throws Exception {
        customerApp();
        thisPhone();
        // The status check (CheckUserStatusActivity) found the number ACTIVE; the SDK keeps the user id it answered for.
        DfsSdk.getInstance().getDfsServiceProvider().checkUserAccountStatus("01911000004", "CU", new AccountStatusCallback() {
            @Override
            public void onStatusReceiveSuccess(CheckAccountStatusResponse response, UserType userType) {
                SignedIn.answer(response.getStatus());
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertEquals("ACTIVE", SignedIn.await());
        DeviceChangePinInputActivity pin = Robolectric.buildActivity(DeviceChangePinInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceChangePinInputActivity.class).putExtra("MOBILE_NUMBER", "01911000004"))
                .setup().get();
        // Forgot PIN? opens the PIN reset's OTP for the number.
        tap(pin, pin.getString(R.string.login_forgot_pin_text));
        assertEquals("FORGET_PIN", shadowOf(pin).getNextStartedActivity().getStringExtra("OTP_EVENT_TYPE"));
        ((EditText) pin.findViewById(R.id.pin_input_view)).setText("4321");
        assertEquals(4, ((PinDisplayView) pin.findViewById(R.id.pin_display_view)).getFilledCount());
        // The button reads Sign in from the start.
        tap(pin, pin.getString(R.string.login_btn_text_sign_in));
        Intent otpIntent = nextStarted(pin);
        assertEquals(OtpVerificationActivity.class.getName(), otpIntent.getComponent().getClassName());
        assertEquals("DEVICE_CHANGE", otpIntent.getStringExtra("OTP_EVENT_TYPE"));

        // The screen asks for the code sent. The SMS did not come: resend asks the server for a new device-change token.
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, otpIntent).setup().get();
        seen(otp.getWindow().getDecorView(), otp.getString(R.string.otp_verification_default_message));
        tap(otp, otp.getString(R.string.resend_otp_text));
        assertEquals(otp.getString(R.string.otp_verification_resend_otp_success_text), awaitToast());
        field(otp, R.string.form_hint_otp).setText(server.otpOf("01911000004"));
        tap(otp, otp.getString(R.string.otp_verification_verify_text));
        Intent success = nextStarted(otp);
        assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("DEVICE_CHANGE", success.getStringExtra("OTP_EVENT_TYPE"));
        assertEquals(ApplicationState.BASIC_CARD_DOWNLOADED, DfsSdk.getInstance().getLocalDataRepository().getApplicationState());
        // The success screen has no text for a device change: its heading, then Continue below it, which goes home.
        ActivationSuccessActivity done = Robolectric.buildActivity(ActivationSuccessActivity.class, success).setup().get();
        TextView heading = seen(done.getWindow().getDecorView(), done.getString(R.string.success_heading_text));
        assertTrue(heading.getBottom() <= seen(done.getWindow().getDecorView(), done.getString(R.string.common_continue_text)).getTop());
        tap(done, done.getString(R.string.common_continue_text));
        assertEquals(HomeActivity.class.getName(), nextStarted(done).getComponent().getClassName());
    }
}
