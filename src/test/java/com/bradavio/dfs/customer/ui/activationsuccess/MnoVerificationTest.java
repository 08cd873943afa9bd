package com.bradavio.dfs.customer.ui.activationsuccess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * An account opened on an operator's base (Blink, GP, Robi) is verified after activation: the activation success screen
 * asks the server for the operator's OTP, the OTP screen checks it with the profile update, and the success screen
 * shows the verification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class MnoVerificationTest extends StandInServer {
    /** What the PIN screen opens once an MNO-base account is activated; Continue (now "Verify") asks for the OTP. */
    private static Intent verify(String registrationMethod) throws InterruptedException {
        ActivationSuccessActivity success = Robolectric.buildActivity(ActivationSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivationSuccessActivity.class)
                        .putExtra("VIRTUAL_CARD_NUMBER", "PAR0000000000004").putExtra("REGISTRATION_METHOD", registrationMethod))
                .setup().get();
        assertEquals(success.getString(R.string.common_verify_text), ((TextView) success.findViewById(R.id.continue_btn)).getText().toString());
        success.findViewById(R.id.continue_btn).performClick();
        return nextStarted(success);
    }

    @Test
    public void blinkAndGpAccountsAreVerifiedWithTheOperatorsOtp() throws Exception {
        customerApp();
        SignedIn.as("01911000004", "4321", "PAR0000000000004");

        Intent blinkIntent = verify("Blink_Base");
        assertEquals(BlinkOtpVerificationActivity.class.getName(), blinkIntent.getComponent().getClassName());
        assertEquals("01911000004", blinkIntent.getStringExtra("MOBILE_NUMBER"));
        BlinkOtpVerificationActivity blink = Robolectric.buildActivity(BlinkOtpVerificationActivity.class, blinkIntent).setup().get();
        // Under its title the screen names the number; the SMS did not come: resend asks the server for another Blink OTP.
        seen(blink.getWindow().getDecorView(), blink.getString(R.string.activity_title_verify_otp));
        seen(blink.getWindow().getDecorView(), "+88 01911-000004");
        tap(blink, blink.getString(R.string.resend_otp_text));
        assertEquals(blink.getString(R.string.otp_verification_resend_otp_success_text), awaitToast());
        field(blink, R.string.form_hint_otp).setText(server.otpOf("01911000004"));
        tap(blink, blink.getString(R.string.otp_verification_verify_text));
        Intent verified = nextStarted(blink);
        assertEquals(ActivationSuccessActivity.class.getName(), verified.getComponent().getClassName());
        assertEquals("BLINK_ACCOUNT_VERIFICATION", verified.getStringExtra("OTP_EVENT_TYPE"));

        // Back on the success screen: the verification is shown, Continue goes home.
        ActivationSuccessActivity done = Robolectric.buildActivity(ActivationSuccessActivity.class, verified).setup().get();
        assertEquals(done.getString(R.string.robi_verification_success_content_text_without_param),
                ((TextView) done.findViewById(R.id.content_textView)).getText().toString());
        done.findViewById(R.id.continue_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // GP's OTP has four digits and its own screen.
        Intent gpIntent = verify("GP_Base");
        assertEquals(GpOtpVerificationActivity.class.getName(), gpIntent.getComponent().getClassName());
        GpOtpVerificationActivity gp = Robolectric.buildActivity(GpOtpVerificationActivity.class, gpIntent).setup().get();
        seen(gp.getWindow().getDecorView(), gp.getString(R.string.activity_title_verify_otp));
        field(gp, R.string.form_hint_otp).setText(server.otpOf("01911000004"));
        tap(gp, gp.getString(R.string.otp_verification_verify_text));
        verified = nextStarted(gp);
        assertEquals(ActivationSuccessActivity.class.getName(), verified.getComponent().getClassName());
        assertEquals("GP_ACCOUNT_VERIFICATION", verified.getStringExtra("OTP_EVENT_TYPE"));

        // Robi's OTP goes through the common OTP screen, whose resend asks for a Robi OTP.
        Intent robiIntent = verify("Robi_Base");
        assertEquals(OtpVerificationActivity.class.getName(), robiIntent.getComponent().getClassName());
        assertEquals("ROBI_ACCOUNT_VERIFICATION", robiIntent.getStringExtra("OTP_EVENT_TYPE"));
        OtpVerificationActivity robi = Robolectric.buildActivity(OtpVerificationActivity.class, robiIntent).setup().get();
        seen(robi.getWindow().getDecorView(), robi.getString(R.string.activity_title_verify_otp));
        ShadowToast.reset();
        tap(robi, robi.getString(R.string.resend_otp_text));
        assertEquals(robi.getString(R.string.otp_verification_resend_otp_success_text), awaitToast());
        field(robi, R.string.form_hint_otp).setText(server.otpOf("01911000004"));
        tap(robi, robi.getString(R.string.otp_verification_verify_text));
        verified = nextStarted(robi);
        assertEquals(ActivationSuccessActivity.class.getName(), verified.getComponent().getClassName());
        assertEquals("ROBI_ACCOUNT_VERIFICATION", verified.getStringExtra("OTP_EVENT_TYPE"));
    }
}
