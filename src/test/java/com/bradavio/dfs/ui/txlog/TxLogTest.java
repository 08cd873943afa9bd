package com.bradavio.dfs.ui.txlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.customer.DsoBuild;
import com.bradavio.dfs.sdk.model.TransferData;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.adapter.CustomerTxLogAdapter;
import com.bradavio.dfs.ui.adapter.TxLogAdapter;
import com.bradavio.dfs.ui.txhistory.TxHistoryActivity;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.nagad.dh.R;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The transaction logs read the server's ledger: a transfer the user just made is in them. */
@RunWith(RobolectricTestRunner.class)
public class TxLogTest extends StandInServer {
    /** The distributor sends a DSO money (as the B2B screen does) and gets the server's transaction id back. */
    static String b2bToChild(DfsApiService service, String child, String amount, String pin) throws InterruptedException {
        service.b2bToChild(new TransferData(child, amount, pin), new TxCallback() {
            @Override
            public void onSuccess(TxResponse tx) {
                SignedIn.answer(tx.getTransactionId());
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        return (String) SignedIn.await();
    }

    @Test
    public void distributorsTxLogHoldsTheTransferJustMade() throws Exception {
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        String txId = b2bToChild(service, "01711000002", "1500", "1357");

        // The home drawer opens the log; its first tab lists every transaction of the distributor.
        TxLogActivity screen = Robolectric.buildActivity(TxLogActivity.class).setup().get();
        TxLogFragment all = (TxLogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.txLogAdapter.getItemCount() > 0);
        TxLogAdapter adapter = all.txLogAdapter;
        DfsTransactionLog first = adapter.getDisplayedTxLogList().get(0);
        assertEquals(txId, first.getTransactionId());
        assertEquals("1500.00", first.getTransactionAmount());

        // The screen names itself; a tap on the row's number opens its detail, each value under its label.
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.activity_title_tx_history));
        waitTicking(() -> all.requireView().findViewById(R.id.tx_log_recycler_view).isShown());
        // The row's type icon sits at its start, beside the texts, not under them.
        View number = seen(window, "01711-000002");
        View icon = ((View) number.getParent().getParent()).findViewById(R.id.arrow_iv);
        assertFalse(above(number, icon) || above(icon, number));
        tap(screen, "01711-000002");
        View detail = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("nf_dialog")).requireDialog().getWindow().getDecorView();
        assertSame(seen(detail, screen.getString(R.string.tx_success_tx_id_label_for_receipt)).getParent(), seen(detail, txId).getParent());
        assertSame(seen(detail, screen.getString(R.string.text_account_number)).getParent(), seen(detail, "01711-000002").getParent());
    }

    @Test
    public void agentsTxHistoryHoldsTheTransferReceived() throws Exception {
        String txId = b2bToChild(SignedIn.as("01711000001", "1357", "PAR0000000000001"), "01711000002", "700", "1357");
        // The history screen is the agent build's: the agent signs in on that flavour.
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        TxHistoryActivity screen = Robolectric.buildActivity(TxHistoryActivity.class).setup().get();
        TextView balance = screen.findViewById(R.id.current_balance_tv);
        String expected = FormatUtils.formatAsDisplayBalanceWithCurrency(screen, server.balanceOf("01711000002").toPlainString());
        waitFor(() -> expected.equals(balance.getText().toString()));
        View window = screen.getWindow().getDecorView();
        assertSame(seen(window, screen.getString(R.string.dashboard_current_balance_title)).getParent(), seen(window, expected).getParent());

        // What the agent build's reload asks for: every category.
        screen.txHistoryViewModel.loadTxLogData(new ArrayList<>());
        RecyclerView list = screen.findViewById(R.id.transaction_log_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        DfsTransactionLog first = ((CustomerTxLogAdapter) list.getAdapter()).getTransactionLogList().get(0);
        assertEquals(txId, first.getTransactionId());
        assertEquals("700.00", first.getTransactionAmount());
        // The row's type icon sits at its start, beside the texts, not under them.
        TextView amount = seen(screen.getWindow().getDecorView(), "700.00");
        View icon = ((View) amount.getParent()).findViewById(R.id.arrow_iv);
        assertFalse(above(amount, icon) || above(icon, amount));
    }

    @Test
    @Config(application = DsoBuild.class)
    public void dsosTxHistoryHoldsTheTransferFromItsDistributor() throws Exception {
        String txId = b2bToChild(SignedIn.as("01711000001", "1357", "PAR0000000000001"), "01511000006", "900", "1357");
        SignedIn.as(AccountType.DSO, "01511000006", "6060", "PAR0000000000006");
        // The DSO build's history loads every counterpart (no category chosen) on start: the category reads "All".
        TxHistoryActivity screen = Robolectric.buildActivity(TxHistoryActivity.class).setup().get();
        tap(screen, screen.getString(R.string.tx_fragment_title_all));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView list = screen.findViewById(R.id.transaction_log_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        DfsTransactionLog first = ((CustomerTxLogAdapter) list.getAdapter()).getTransactionLogList().get(0);
        assertEquals(txId, first.getTransactionId());
        assertEquals("900.00", first.getTransactionAmount());
        // The "no history" text stays in the hidden empty state.
        assertFalse(screen.findViewById(R.id.error_tv).isShown());
    }

    @Test
    @Config(application = DsoBuild.class)
    public void dsosTxLogByAgentHoldsOnlyThatAgentsTransfer() throws Exception {
        b2bToChild(SignedIn.as("01711000001", "1357", "PAR0000000000001"), "01511000006", "2500", "1357");
        String txId = b2bToChild(SignedIn.as(AccountType.DSO, "01511000006", "6060", "PAR0000000000006"), "01411000012", "1200", "6060");

        // The agent's log: the DSO's B2B with that agent only, not the distributor's transfer.
        TxLogActivity screen = Robolectric.buildActivity(TxLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TxLogActivity.class).putExtra("AGENT_USER_ID", "1411000012"))
                .setup().get();
        TxLogFragment all = (TxLogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.txLogAdapter.getItemCount() > 0);
        assertEquals(1, all.txLogAdapter.getDisplayedTxLogList().size());
        assertEquals(txId, all.txLogAdapter.getDisplayedTxLogList().get(0).getTransactionId());
    }
}
