package com.bradavio.dfs.customer.ui.billpay.easyLoad;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Easy-load: billers searched by name or number, and the bill pay screen the chosen biller opens. */
@RunWith(RobolectricTestRunner.class)
public class EasyLoadTest extends StandInServer {
    @Test
    public void aSearchedBillerOpensTheBillPayScreen() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        EasyLoadListActivity search = Robolectric.buildActivity(EasyLoadListActivity.class, new Intent()).setup().get();
        ((EditText) search.findViewById(R.id.biller_number_input_view)).setText("gas");
        search.findViewById(R.id.progress_btn).performClick();
        RecyclerView billers = search.findViewById(R.id.biller_list_rv);
        row(billers, "Titas Gas").performClick();
        assertFalse(text(billers).contains("DESCO"));

        BillPayTxActivity pay = Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
        waitFor(() -> pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder) instanceof BillAttributeFragment);
        assertEquals("Titas Gas", pay.txViewModel.getManager().getBillDescription().getName());
    }
}
