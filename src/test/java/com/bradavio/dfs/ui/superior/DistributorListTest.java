/*
 * Signs in as a super distributor, moves 2000 to one of its distributor houses with b2bToChild,
 * then walks DistributorListActivity and DsoInfoActivity. It checks the house's listing, title,
 * balance and transaction log. The transfer's id, read back through SignedIn.await, ties the log's
 * first row to that transfer. The SD application type is written to SharedPreferenceStore before
 * the list activity is built, as a login would have kept it.
 */
package com.bradavio.dfs.ui.superior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.sdk.model.TransferData;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.adapter.TxLogAdapter;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.dsoInfo.TxLogFragment;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.nagad.dh.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A super distributor's drawer list of distributor houses, and the detail of one: its balance and the transfers between them. */
@RunWith(RobolectricTestRunner.class)
public class DistributorListTest extends StandInServer {
    @Test
    public void superDistributorOpensItsHouseWithBalanceAndTransfers() throws Exception {
        // The super distributor signs in (its build's application type) and sends its distributor house money.
        SignedIn.as(AccountType.DSO, "01511000009", "9090", "PAR0000000000009").b2bToChild(new TransferData("01711000001", "2000", "9090"),
                new TxCallback() {
                    @Override
                    public void onSuccess(TxResponse tx) {
                        // Answers the server's transaction id, compared later with the first row
                        // of the house's log.
                        SignedIn.answer(tx.getTransactionId());
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        SignedIn.answer(code + " " + message);
                    }
                });
        // Blocks until the transfer callback has answered. On failure the value is the code and
        // message, not an id.
        String txId = (String) SignedIn.await();
        // What its login keeps: the application type.
        new SharedPreferenceStore(RuntimeEnvironment.getApplication()).putApplicationType(UserType.SD.name());

        DistributorListActivity list = Robolectric.buildActivity(DistributorListActivity.class).setup().get();
        // IdResources supplies the view ids here, where the other screens use R.id.
        RecyclerView houses = list.findViewById(IdResources.account_list_rv);
        // Waits until the adapter holds more than one item, so the texts below are read from a
        // filled list.
        waitTicking(() -> houses.getAdapter().getItemCount() > 1);
        // Its own name and labelled number head the list; each house shows its name, number and area.
        View window = list.getWindow().getDecorView();
        seen(window, "Dhaka Super Distribution");
        seen(window, list.getString(R.string.text_account_number));
        // The super distributor's own number carries the +88 prefix; the house number below has no
        // prefix.
        seen(window, "+88 01511-000009");
        seen(window, "01711-000001");
        seen(window, "Motijheel, Dhaka");
        // Tapping the house name starts the detail screen. nextStarted yields that intent, which
        // then builds DsoInfoActivity with the same extras.
        tap(list, "Motijheel Distribution House");
        Intent detail = nextStarted(list);
        assertEquals(DsoInfoActivity.class.getName(), detail.getComponent().getClassName());

        DsoInfoActivity screen = Robolectric.buildActivity(DsoInfoActivity.class, detail).setup().get();
        // The toolbar names the screen, Distributor info, once; under it the house's number.
        assertEquals(screen.getString(R.string.activity_title_dh_info),
                ((CollapsingToolbarLayout) screen.findViewById(R.id.agent_info_collapsing_tool_bar)).getTitle().toString());
        seen(screen.getWindow().getDecorView(), "01711-000001");
        // The plain header view is hidden, so the screen's title appears only in the toolbar.
        assertFalse(screen.findViewById(IdResources.header_text_tv).isShown());
        screen.findViewById(IdResources.balance_inquiry_button).performClick();
        // The expected text is formatted from the server's current balance for the house. It
        // already includes the 2000 just sent and needs no fixed figure.
        String balance = FormatUtils.formatAsDisplayBalanceWithCurrency(screen, server.balanceOf("01711000001").toPlainString());
        TextView button = screen.findViewById(IdResources.balance_inquiry_button).findViewById(IdResources.balance_inquiry_text);
        // The text view inside the balance button changes after the tap; the wait ends once it
        // reads the formatted balance.
        waitTicking(() -> balance.equals(button.getText().toString()));

        // The log is taken by position, as the second fragment in the manager. A fragment added
        // before it would shift this index.
        TxLogFragment log = (TxLogFragment) screen.getSupportFragmentManager().getFragments().get(1);
        waitTicking(() -> log.txLogAdapter.getItemCount() > 0);
        TxLogAdapter rows = log.txLogAdapter;
        // The first displayed row must be the transfer made at the start.
        assertEquals(txId, rows.getDisplayedTxLogList().get(0).getTransactionId());
        // The "2000" sent is shown in the log with two decimals.
        assertEquals("2000.00", rows.getDisplayedTxLogList().get(0).getTransactionAmount());
    }
}
