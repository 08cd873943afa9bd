package com.bradavio.dfs.ui.dmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The agent's money order: one agent sends it for a customer (the money is held), another verifies it with the
 * receiver's number and the order's code, then redeems it with the OTP the receiver got.
 */
@RunWith(RobolectricTestRunner.class)
public class DmoTest extends StandInServer {
    private static void confirm(DmoActivity screen) throws InterruptedException {
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
    }

    /** The page of the given type the pager shows, once it is resumed. */
    private static View page(DmoActivity screen, Class<?> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitTicking(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return found[0].requireView();
    }

    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    @Test
    public void moneyOrderIsHeldThenVerifiedAndRedeemedWithTheCodeAndOtp() throws Exception {
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        BigDecimal sender = server.balanceOf("01711000002"), redeemer = server.balanceOf("01811000003");
        DmoActivity send = Robolectric.buildActivity(DmoActivity.class).setup().get();
        page(send, SendDmoFragment.class);
        // The agent types into the fields the send tab names, then taps its Submit.
        field(send, R.string.input_hint_sender_number).setText("01911000004");
        field(send, R.string.form_hint_receiver_number).setText("01911000007");
        field(send, R.string.input_hint_amount).setText("500");
        field(send, R.string.login_pin_hint).setText("2468");
        tap(send, send.getString(R.string.common_submit_text));
        confirm(send);
        waitTicking(send::isFinishing);
        // The money is held by the server, not yet anyone's.
        assertEquals(sender.subtract(new BigDecimal("500.00")), server.balanceOf("01711000002"));
        assertEquals(redeemer, server.balanceOf("01811000003"));

        // Another agent: the receiver's number and the code the sender got, then the OTP the receiver got.
        SignedIn.as("01811000003", "1122", "PAR0000000000003");
        DmoActivity redeem = Robolectric.buildActivity(DmoActivity.class).setup().get();
        tap(redeem, redeem.getString(R.string.dmo_redeem_tab_header));
        ViewPager tabs = redeem.findViewById(IdResources.dmo_vp);
        // The pager slides to the tab as the screen draws its frames.
        waitTicking(() -> {
            tabs.computeScroll();
            return tabs.getScrollX() == tabs.getWidth();
        });
        page(redeem, VerifyDmoFragment.class);
        field(redeem, R.string.form_hint_receiver_number).setText("01911000007");
        field(redeem, R.string.form_hint_dmo_token).setText(server.otpOf("01911000004"));
        tap(redeem, redeem.getString(R.string.common_submit_text));
        page(redeem, RedeemDmoFragment.class);
        field(redeem, R.string.form_hint_otp).setText(server.otpOf("01911000007"));
        field(redeem, R.string.login_pin_hint).setText("1122");
        tap(redeem, redeem.getString(R.string.common_submit_text));
        confirm(redeem);
        waitTicking(redeem::isFinishing);
        assertEquals(redeemer.add(new BigDecimal("500.00")), server.balanceOf("01811000003"));
        Intent success = shadowOf(redeem).getNextStartedActivity();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen shows the redeemer's balance.
        ChannelAppTxSuccessActivity shown = Robolectric.buildActivity(ChannelAppTxSuccessActivity.class, success).setup().get();
        View window = shown.getWindow().getDecorView();
        assertSame(seen(window, shown.getString(R.string.text_new_balance)).getParent(), seen(window, "৳ 15,500.00").getParent());

        // Redeemed once: the same code and receiver no longer verify.
        VerifyDmoInfo again = new VerifyDmoInfo();
        again.setReceiverMobileNo("01911000007");
        again.setToken(server.otpOf("01911000004"));
        redeem.dmoViewModel.getMessageEventSender$dh().observeForever(event -> SignedIn.answer(event.getEventType()));
        redeem.dmoViewModel.onVerifyDmoSubmitClick(again);
        assertEquals(MessageEventType.VERIFY_DMO_SHOW_PROGRESS_DIALOG, SignedIn.await());
        assertEquals(MessageEventType.VERIFY_DMO_FAILURE, SignedIn.await());
    }
}
