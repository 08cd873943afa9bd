package com.bradavio.dfs.ui.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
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
    @Test
    public void distributorCashesInToACustomer() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        CashInActivity screen = Robolectric.buildActivity(CashInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.destination_account_input_view)).setText("01911000004");
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("2000");
        ((EditText) screen.findViewById(R.id.pin_input_view)).setText("1357");
        assertTrue(screen.findViewById(R.id.progress_btn).isEnabled());
        screen.findViewById(R.id.progress_btn).performClick();
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        Intent success = nextStarted(screen);
        assertEquals(new BigDecimal("5000.00"), server.balanceOf("01911000004"));
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("01911000004", success.getStringExtra("RECIPIENT"));
    }
}
