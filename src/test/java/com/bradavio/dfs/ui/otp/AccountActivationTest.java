package com.bradavio.dfs.ui.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.dfs.view.PinDisplayView;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A customer an agent registered activates the account on the phone: the activation OTP is resent and typed, a
 * PIN is set, the wallet is initialised and the card downloaded, all against the stand-in server. (An operator's
 * subscriber's activation runs in CustomerDkycTest's operator-base registration.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class AccountActivationTest extends StandInServer {
    @Test
    public void registeredCustomerVerifiesTheOtpSetsAPinAndGetsTheCard() throws Exception {
        customerApp();
        thisPhone();
        // What the status check sends for a number the server knows as REGISTERED.
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtpVerificationActivity.class).putExtra("USER_STATUS", "REGISTERED")
                        .putExtra("MOBILE_NUMBER", "01911000007").putExtra("OTP_EVENT_TYPE", "ACCOUNT_ACTIVATION")).setup().get();

        // The screen asks for the code sent and names the number it goes to. The SMS did not come: resend asks the server
        // again, which issues a new OTP.
        seen(otp.getWindow().getDecorView(), otp.getString(R.string.otp_verification_default_message));
        seen(otp.getWindow().getDecorView(), "+88 01911-000007");
        tap(otp, otp.getString(R.string.resend_otp_text));
        assertEquals(otp.getString(R.string.otp_verification_resend_otp_success_text), awaitToast());
        // The word Call beside the helpline button calls too: it offers the helplines.
        tap(otp, otp.getString(R.string.common_call_text));
        assertTrue(shown(ShadowDialog.getLatestDialog(), otp.getString(R.string.otp_verification_helpline_chooser_title_text)));
        ShadowDialog.getLatestDialog().dismiss();
        field(otp, R.string.form_hint_otp).setText(server.otpOf("01911000007"));
        // The six boxes alone show the code: the field, found by its hint, draws no digits of its own.
        seen(otp.getWindow().getDecorView(), server.otpOf("01911000007").substring(5));
        assertEquals(0, Color.alpha(field(otp, R.string.form_hint_otp).getCurrentTextColor()));
        tap(otp, otp.getString(R.string.otp_verification_verify_text));
        Intent setPin = nextStarted(otp);
        assertEquals(PinInputActivity.class.getName(), setPin.getComponent().getClassName());
        assertEquals("REGISTERED", setPin.getStringExtra("USER_STATUS"));

        PinInputActivity pin = Robolectric.buildActivity(PinInputActivity.class, setPin).setup().get();
        seen(pin.getWindow().getDecorView(), pin.getString(R.string.pin_new_label));
        seen(pin.getWindow().getDecorView(), pin.getString(R.string.pin_retype_label));
        ((EditText) pin.findViewById(R.id.pin_input_view)).setText("2580");
        ((EditText) pin.findViewById(R.id.pin_input_re_type_view)).setText("2580");
        // Each PIN field fills its own row of circles.
        assertEquals(4, ((PinDisplayView) pin.findViewById(R.id.pin_display_view)).getFilledCount());
        assertEquals(4, ((PinDisplayView) pin.findViewById(R.id.pin_input_retype_holder_view).findViewById(R.id.pin_display_view)).getFilledCount());
        tap(pin, pin.getString(R.string.common_submit_text));
        Intent success = nextStarted(pin);
        assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("PAR0000000000007", success.getStringExtra("VIRTUAL_CARD_NUMBER"));
        assertEquals(ApplicationState.BASIC_CARD_DOWNLOADED, DfsSdk.getInstance().getLocalDataRepository().getApplicationState());
        // The success screen: its heading, the card number, then Continue below them, which goes home.
        ActivationSuccessActivity done = Robolectric.buildActivity(ActivationSuccessActivity.class, success).setup().get();
        seen(done.getWindow().getDecorView(), done.getString(R.string.success_heading_text));
        TextView card = seen(done.getWindow().getDecorView(), done.getString(R.string.activation_success_content_text, "PAR0 0000 0000 0007"));
        assertTrue(card.getBottom() <= seen(done.getWindow().getDecorView(), done.getString(R.string.common_continue_text)).getTop());
        tap(done, done.getString(R.string.common_continue_text));
        assertEquals(HomeActivity.class.getName(), nextStarted(done).getComponent().getClassName());

        // The account is active now and takes the new PIN.
        SignedIn.as("01911000007", "2580", "PAR0000000000007");
    }
}
