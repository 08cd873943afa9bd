package com.bradavio.dfs.ui.dpo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An agent redeems a sold DPO voucher: the receiver's number (the server sends the receiver an OTP), then secret, OTP and PIN. */
@RunWith(RobolectricTestRunner.class)
public class DpoRedeemTest extends StandInServer {
    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    @Test
    public void agentVerifiesTheReceiverThenRedeemsTheVoucher() throws Exception {
        // The voucher's Tk 200 went from the redeeming agent to the agent it was sold to.
        assertEquals(new BigDecimal("200.00"), redeemed("8000123456789018"));
    }

    /** The agent Karim Store redeems the voucher of the secret for a customer; what the agent paid out is handed back. */
    public static BigDecimal redeemed(String secret) throws Exception {
        SignedIn.as(AccountType.AGENT, "01811000003", "1122", "PAR0000000000003");
        BigDecimal before = server.balanceOf("01811000003");
        VerifyDpoActivity verify = Robolectric.buildActivity(VerifyDpoActivity.class).setup().get();
        field(verify, R.string.form_hint_receiver_number).setText("01911000004");
        tap(verify, verify.getString(R.string.common_submit_text));
        Intent[] next = new Intent[1];
        waitTicking(() -> (next[0] = shadowOf(verify).peekNextStartedActivity()) != null);
        assertEquals("01911000004", next[0].getStringExtra("DPO_RECEIVER_MOBILE"));

        RedeemDpoActivity redeem = Robolectric.buildActivity(RedeemDpoActivity.class, next[0]).setup().get();
        field(redeem, R.string.form_hint_secret_number).setText(secret);
        field(redeem, R.string.form_hint_otp).setText(server.otpOf("01911000004"));
        field(redeem, R.string.login_pin_hint).setText("1122");
        tap(redeem, redeem.getString(R.string.common_submit_text));
        sheet(redeem).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(redeem::isFinishing);
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), shadowOf(redeem).getNextStartedActivity().getComponent().getClassName());
        return before.subtract(server.balanceOf("01811000003"));
    }
}
