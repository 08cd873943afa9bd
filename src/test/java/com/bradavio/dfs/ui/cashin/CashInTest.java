package com.bradavio.dfs.ui.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cash in on its screen: number, amount and PIN, submit, yes on the confirmation, then the success screen. */
@RunWith(RobolectricTestRunner.class)
public class CashInTest extends StandInServer {
    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    @Test
    public void distributorCashesInToACustomer() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        CashInActivity screen = Robolectric.buildActivity(CashInActivity.class).setup().get();
        // The contacts button, a picture with its word beside it, opens the contact picker.
        field(screen, R.string.form_hint_customer_number);
        pictured(screen.getWindow().getDecorView(), screen.getString(R.string.activity_title_contacts));
        tap(screen, screen.getString(R.string.activity_title_contacts));
        assertEquals(RecipientPickerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        field(screen, R.string.form_hint_customer_number).setText("01911000004");
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("2000");
        field(screen, R.string.login_pin_hint).setText("1357");
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        tap(screen, screen.getString(R.string.common_submit_text));
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        Intent success = nextStarted(screen);
        assertEquals(new BigDecimal("5000.00"), server.balanceOf("01911000004"));
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("01911000004", success.getStringExtra("RECIPIENT"));
    }
}
