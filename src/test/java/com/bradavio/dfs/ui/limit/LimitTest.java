package com.bradavio.dfs.ui.limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.databinding.CardSummaryBinding;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The limits and charges screen opens for the signed-in customer and shows the server's limits. */
@RunWith(RobolectricTestRunner.class)
public class LimitTest extends StandInServer {
    @Test
    @SuppressWarnings("unchecked")
    public void limitsScreenOpensOnTheServersLimits() throws Exception {
        // The screen lists a customer's limits (the customer flavour's keys), so the customer signs in on that flavour.
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        Application app = RuntimeEnvironment.getApplication();
        LimitActivity screen = Robolectric.buildActivity(LimitActivity.class, new Intent(app, LimitActivity.class)).setup().get();

        // The daily tab lists each of the customer's services the server sets limits for, then DMO redeem (remote
        // config's default turns DMO/DPO on); a row is what the list's adapter binds at that position.
        RecyclerView list = screen.dailyLimitFragment.requireView().findViewById(IdResources.rvLimits);
        waitFor(() -> list.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(5, rows.getItemCount());
        RecyclerView.ViewHolder cashIn = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(cashIn, 0);
        CardSummaryBinding row = ((LimitTableAdapter.LimitRowViewHolder) cashIn).getBinding();
        assertEquals(screen.getString(R.string.tx_type_cash_in), row.titleText.getText().toString());
        assertEquals("50", row.totalText.getText().toString());
        assertEquals(FormatUtils.formatAsDisplayAmount("50000"), row.amountText.getText().toString());

        // The charges tab, first: its table heads each column.
        waitFor(() -> screen.chargesFragment.viewBinding.recyclerList.getAdapter() != null);
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.limit_app_charge_text));
        // The ranges tab, tapped by its word, shows the account's maximum balance from the server by its label.
        tap(screen, screen.getString(R.string.ranges_tab_title));
        ViewPager pages = screen.findViewById(IdResources.limit_vp);
        // The pager slides to the tab's page frame by frame (computeScroll is what a drawn frame runs).
        waitTicking(() -> { pages.computeScroll(); return pages.getCurrentItem() == 3 && pages.getScrollX() == 3 * pages.getWidth(); });
        TextView label = seen(window, screen.getString(R.string.limit_max_balance_text));
        assertTrue(has((View) label.getParent(), FormatUtils.formatAsDisplayBalanceWithCurrency(screen, "300000")));
    }
}
