package com.bradavio.dfs.customer.ui.billpay.receipt;

import static com.bradavio.dfs.ui.billpay.BillScreens.paidGasBill;
import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.nagad.dh.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bill receipts: the month's receipts of the bills paid, and the receipt of one, saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class BillReceiptTest extends StandInServer {
    @Test
    public void theReceiptOfABillPaidEarlierIsShown() throws Exception {
        paidGasBill(null);

        // The biller list's "Receipt" link opens the receipts.
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        tap(billers, billers.getString(R.string.text_receipt));
        BillReceiptListActivity receipts = Robolectric.buildActivity(BillReceiptListActivity.class, started()).setup().get();
        // The search field says what it takes.
        field(receipts, R.string.search_hint_text);
        RecyclerView list = receipts.findViewById(R.id.biller_list_rv);
        row(list, "Titas Gas").findViewById(R.id.content).performClick();
        assertFalse(receipts.findViewById(R.id.biller_list_error_tv).isShown());

        BillReceiptActivity receipt = Robolectric.buildActivity(BillReceiptActivity.class, started()).setup().get();
        // The server's receipt: the account paid for, the amount billed and the amount paid.
        waitFor(() -> text(receipt.getWindow().getDecorView()).contains("55500-1"));
        assertEquals(2, text(receipt.getWindow().getDecorView()).split("Tk. 975.00", -1).length - 1);
        // Save keeps a picture of the receipt and says so.
        tap(receipt, receipt.getString(R.string.normal_save_button_text));
        assertTrue(shown(ShadowDialog.getLatestDialog(), receipt.getString(R.string.text_download_complete)));

        // The month bar's arrows, each a picture: back to last month's receipts, then forward to this month's.
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy");
        Calendar now = Calendar.getInstance();
        String thisMonth = month.format(now.getTime());
        now.add(Calendar.MONTH, -1);
        View window = receipts.getWindow().getDecorView();
        seen(window, thisMonth);
        pictured(window, receipts.getString(R.string.bill_receipt_previous_month)).performClick();
        seen(window, month.format(now.getTime()));
        pictured(window, receipts.getString(R.string.bill_receipt_next_month)).performClick();
        seen(window, thisMonth);
    }
}
