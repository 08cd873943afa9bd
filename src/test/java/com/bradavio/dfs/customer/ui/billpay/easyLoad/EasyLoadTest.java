package com.bradavio.dfs.customer.ui.billpay.easyLoad;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.nagad.dh.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Easy-load: the operators' top-ups searched by name or number, and the bill pay screen the chosen one opens. */
@RunWith(RobolectricTestRunner.class)
public class EasyLoadTest extends StandInServer {
    @Test
    public void aSearchedBillerOpensTheBillPayScreen() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        EasyLoadListActivity search = Robolectric.buildActivity(EasyLoadListActivity.class, new Intent()).setup().get();
        // Its links, by their words, open the bill receipts and the saved bills.
        tap(search, search.getString(R.string.text_receipt));
        assertEquals(BillReceiptListActivity.class.getName(), started().getComponent().getClassName());
        tap(search, search.getString(R.string.activity_title_my_bills));
        Intent saved = started();
        assertEquals(MyBillsActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("BILL_PAY", saved.getStringExtra("PRODUCT_TYPE"));
        // The search keeps to the operators' top-ups: a bill's biller is not one.
        ((EditText) search.findViewById(R.id.biller_number_input_view)).setText("gas");
        search.findViewById(R.id.progress_btn).performClick();
        View noBiller = search.findViewById(R.id.no_data_container);
        waitFor(() -> noBiller.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.no_biller_error_txt), text(noBiller).replace("|", ""));

        // A later search that finds billers shows them, and the "no biller" text goes with its container (the user takes
        // a moment: the button lets one click through per second).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((EditText) search.findViewById(R.id.biller_number_input_view)).setText("airtel");
        search.findViewById(R.id.progress_btn).performClick();
        RecyclerView billers = search.findViewById(R.id.biller_list_rv);
        row(billers, "Airtel Easyload").performClick();
        assertFalse(text(billers).contains("Robi"));
        assertFalse(search.findViewById(R.id.biller_list_error_tv).isShown());

        BillPayTxActivity pay = Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
        waitFor(() -> pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder) instanceof BillAttributeFragment);
        assertEquals("Airtel Easyload", pay.txViewModel.getManager().getBillDescription().getName());
    }
}
