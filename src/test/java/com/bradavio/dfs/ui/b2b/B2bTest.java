/*
 * Runs the Super B2B screen as a signed-in distributor sending to its parent account. The intent's
 * account types select the transfer to the parent. The test waits for the server to name the
 * parent and checks that the recipient field is hidden. It then types the amount and PIN, submits
 * and confirms, and checks that the parent's balance rose by the amount. The success intent is
 * then opened as its own activity to check row pairing and hidden rows, and Continue must go home.
 */
package com.bradavio.dfs.ui.b2b;

import static com.bradavio.dfs.ui.transaction.WizardTypesTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Super B2B from the home drawer: the distributor sends to its parent, shown from the server, and confirms; the success
 * screen names its rows and continues home.
 */
@RunWith(RobolectricTestRunner.class)
public class B2bTest extends StandInServer {
    @Test
    public void distributorSendsToItsParent() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        // The balance is taken before sending, so the check below is relative: whatever it was, it
        // must end exactly 10000.00 higher.
        BigDecimal before = server.balanceOf("01511000009");
        // DISTRIBUTOR as source and OTHER as destination are the account types this transfer to
        // the parent is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), B2bActivity.class)
                .putExtra("SOURCE_ACCOUNT_TYPE", AccountType.DISTRIBUTOR).putExtra("DESTINATION_ACCOUNT_TYPE", AccountType.OTHER);
        B2bActivity screen = Robolectric.buildActivity(B2bActivity.class, intent).setup().get();
        TextView parent = screen.findViewById(R.id.single_contact_number_tv);
        // The parent's number arrives with the server's answer after setup, so this polls until
        // the text is non-empty.
        waitTicking(() -> parent.getText().length() > 0);
        // The parent's name and number show above the form; the recipient's number field, which a transfer to the
        // parent does not take, is hidden.
        View window = screen.getWindow().getDecorView();
        seen(window, "Dhaka Super Distribution");
        // The number is shown in its grouped form, 01511-000009, while the RECIPIENT extra carries
        // it ungrouped.
        seen(window, "01511-000009");
        // isShown is false if the field or any ancestor is not visible.
        assertFalse(screen.findViewById(R.id.mobile_no_input_view).isShown());
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("10000");
        EditText pin = screen.findViewById(R.id.pin_input_view);
        // The PIN field is found by id, and its hint must be the login PIN hint.
        assertEquals(screen.getString(R.string.login_pin_hint), pin.getHint().toString());
        pin.setText("1357");
        tap(screen, screen.getString(R.string.common_submit_text));
        // The sheet's positive action sends the transfer; the screen finishes only after the
        // server answers.
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(screen::isFinishing);
        // assertEquals uses BigDecimal.equals, which compares scale, so the server's balance must
        // carry two decimals, as in X plus 10000.00.
        assertEquals(before.add(new BigDecimal("10000.00")), server.balanceOf("01511000009"));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("01511000009", success.getStringExtra("RECIPIENT"));

        // The success screen: each row beside its label; B2B hides the fee and commission rows, labels and all.
        ChannelAppTxSuccessActivity shown = Robolectric.buildActivity(ChannelAppTxSuccessActivity.class, success).setup().get();
        View rows = shown.getWindow().getDecorView();
        // Each label and its value must share a parent view, so the recipient's grouped number
        // sits in the same row as its label.
        assertSame(seen(rows, shown.getString(R.string.text_recipient)).getParent(), seen(rows, "01511-000009").getParent());
        assertSame(seen(rows, shown.getString(R.string.amount)).getParent(), seen(rows, "৳ 10,000.00").getParent());
        seen(rows, shown.getString(R.string.text_new_balance));
        // shownTexts gathers every text in the tree, so a hidden label would be absent from the
        // list as well.
        List<String> texts = shownTexts(rows, new ArrayList<>());
        assertFalse(texts.contains(shown.getString(R.string.tx_type_fee)));
        assertFalse(texts.contains(shown.getString(R.string.tx_type_commission)));
        // Continue from this success screen starts the home screen.
        tap(shown, shown.getString(R.string.common_continue_text));
        assertEquals(HomeActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }
}
