/*
 * Drives the cash acknowledgement screen as a DSO signed in under the DSO build's application
 * class. The screen is opened with an agent's user id and mobile number as intent extras; an
 * amount is typed and submitted. The test reads the confirmation sheet, confirms it, and expects
 * the screen to finish and start the success screen. The server, tap, sheet and waitTicking come
 * from the StandInServer base class.
 */
package com.bradavio.dfs.ui.acknowledgement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.customer.DsoBuild;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The DSO build: the DSO acknowledges the cash taken from an agent; the server records it for the agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DsoBuild.class)
public class CashAcknowledgementTest extends StandInServer {

    @Test
    public void dsoAcknowledgesTheCashTakenFromAnAgent() throws Exception {
        // Signing in comes before the screen is built, so the activity's setup runs with the DSO's
        // session in place.
        SignedIn.as(AccountType.DSO, "01511000006", "6060", "PAR0000000000006");
        // The confirmation quotes the mobile number from AGENT_MOBILE_NO (01711000002), not the
        // user id.
        CashAcknowledgementActivity screen = Robolectric.buildActivity(CashAcknowledgementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashAcknowledgementActivity.class)
                        .putExtra("AGENT_USER_ID", "1711000002").putExtra("AGENT_MOBILE_NO", "01711000002"))
                .setup().get();
        EditText amount = screen.findViewById(R.id.amount_input_view);
        // The field is found by id, and its hint must be the plain amount hint.
        assertEquals(screen.getString(R.string.input_hint_amount), amount.getHint().toString());
        // The 5000 typed here is expected back formatted with the currency sign and two decimals,
        // as "৳ 5,000.00".
        amount.setText("5000");
        tap(screen, screen.getString(R.string.common_submit_text));
        // sheet returns the confirmation dialog the submit opened, so its message can be read.
        DialogFragment sheet = sheet(screen);
        String message = ((TextView) sheet.requireView().findViewById(IdResources.message_view)).getText().toString();
        // The DSO build's confirmation names the amount and the agent.
        assertEquals(screen.getString(R.string.dso_acknowledgement_confirmation_text, "৳ 5,000.00", "01711000002"), message);
        // Only the positive action sends the acknowledgement; without it the screen never
        // finishes.
        sheet.requireView().findViewById(R.id.action_positive_view).performClick();
        // Polls while the clock ticks until the screen finishes after the server's answer, so the
        // started activity below is set.
        waitTicking(screen::isFinishing);
        assertEquals(SuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
