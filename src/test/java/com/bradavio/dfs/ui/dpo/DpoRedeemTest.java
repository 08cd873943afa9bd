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
        ((EditText) verify.findViewById(R.id.mobile_no_input_view)).setText("01911000004");
        verify.findViewById(R.id.progress_btn).performClick();
        Intent[] next = new Intent[1];
        waitTicking(() -> (next[0] = shadowOf(verify).peekNextStartedActivity()) != null);
        assertEquals("01911000004", next[0].getStringExtra("DPO_RECEIVER_MOBILE"));

        RedeemDpoActivity redeem = Robolectric.buildActivity(RedeemDpoActivity.class, next[0]).setup().get();
        ((EditText) redeem.findViewById(R.id.dpo_secret_input_view)).setText(secret);
        ((EditText) redeem.findViewById(R.id.otp_input_view)).setText(server.otpOf("01911000004"));
        ((EditText) redeem.findViewById(R.id.pin_input_view)).setText("1122");
        redeem.findViewById(R.id.progress_btn).performClick();
        sheet(redeem).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(redeem::isFinishing);
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), shadowOf(redeem).getNextStartedActivity().getComponent().getClassName());
        return before.subtract(server.balanceOf("01811000003"));
    }
}
