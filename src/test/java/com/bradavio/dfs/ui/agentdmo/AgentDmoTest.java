package com.bradavio.dfs.ui.agentdmo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.view.PinDisplayView;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent build's money order (DMO2): receiver, amount and PIN, the fee the server quotes, confirm, then the success screen; its hot links. */
@RunWith(RobolectricTestRunner.class)
public class AgentDmoTest extends StandInServer {

    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    @Test
    public void agentSendsAMoneyOrderToACustomer() throws Exception {
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        BigDecimal agent = server.balanceOf("01711000002"), customer = server.balanceOf("01911000004");
        AgentDmoActivity screen = Robolectric.buildActivity(AgentDmoActivity.class).setup().get();
        field(screen, R.string.form_hint_receiver_number).setText("01911000004");
        ((EditText) screen.findViewById(R.id.amount_input_view)).setText("1000");
        field(screen, R.string.login_pin_hint).setText("2468");
        assertEquals(4, ((PinDisplayView) screen.findViewById(R.id.pin_display_view)).getFilledCount());
        tap(screen, screen.getString(R.string.common_submit_text));
        DialogFragment sheet = sheet(screen);
        // The confirmation names the receiver, the amount and the server's DMO2 fee (Tk 10 flat).
        String message = ((TextView) sheet.requireView().findViewById(IdResources.message_view)).getText().toString();
        assertEquals(screen.getString(R.string.uddokta_dmo_send_money_confirmation_message, "01911-000004", "1,000.00", "10.00"), message);
        sheet.requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(screen::isFinishing);
        // The fee the confirmation quoted is taken from the agent on top of the amount.
        assertEquals(agent.subtract(new BigDecimal("1010.00")), server.balanceOf("01711000002"));
        assertEquals(customer.add(new BigDecimal("1000.00")), server.balanceOf("01911000004"));
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBazarHotLinkOpensItsPageInTheBrowser() throws Exception {
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        // A phone with a browser.
        install("browser", Intent.ACTION_VIEW, "http");
        AgentDmoActivity screen = Robolectric.buildActivity(AgentDmoActivity.class).setup().get();
        // A tap on the label goes to the first view under the finger that takes clicks.
        ArrayList<View> labels = new ArrayList<>();
        screen.findViewById(android.R.id.content).findViewsWithText(labels, screen.getString(R.string.shadhin_pay_hot_link_bazar_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, labels.size());
        View tapped = labels.get(0);
        while (!tapped.isClickable() && tapped.getId() != android.R.id.content) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(screen.getAgentDmoViewModel().getBazarUrl(), opened.getDataString());
    }
}
