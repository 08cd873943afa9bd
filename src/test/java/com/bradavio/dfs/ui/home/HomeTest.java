package com.bradavio.dfs.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.adapter.AccountListAdapter;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The distributor's home after login: its name and number, its DSO list and its balance, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInServer {
    @Test
    public void homeShowsTheDistributorsDsos() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView dsos = home.findViewById(R.id.account_list_rv);
        waitFor(() -> dsos.getAdapter().getItemCount() > 0);
        assertEquals("Motijheel Distribution House", ((TextView) home.findViewById(R.id.partner_name_tv)).getText().toString());
        assertEquals("+88 01711-000001", ((TextView) home.findViewById(R.id.partner_acc_no_header_tv)).getText().toString());
        // The seed's five accounts under this distributor, in the server's order.
        assertEquals(5, ((AccountListAdapter) dsos.getAdapter()).getDisplayedAccounts().size());
        assertEquals("Rahim Telecom", ((TextView) dsos.getChildAt(0).findViewById(R.id.agent_list_agent_name_tv)).getText().toString());
    }

    @Test
    public void tappingTheBalanceShowsIt() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View button = home.findViewById(R.id.balance_inquiry_button);
        button.performClick();
        String balance = FormatUtils.formatAsDisplayBalanceWithCurrency(home, server.balanceOf("01711000001").toPlainString());
        TextView text = button.findViewById(R.id.balance_inquiry_text);
        waitTicking(() -> balance.equals(text.getText().toString()));
    }
}
