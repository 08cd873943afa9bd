/*
 * Walks a signed-in customer from the MFI category screen to bill pay. The category list, its
 * header links and its single toolbar are checked, a category opens MfiBillerActivity, and a
 * biller opens BillPayTxActivity, each screen built from the intent the one before started.
 * shownBars counts the toolbars in the laid-out window by recursion over the view tree.
 */
package com.bradavio.dfs.customer.ui.billpay.billerlist;

import static com.bradavio.dfs.ui.billpay.BillScreens.list;
import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MFI (EMI) bills: the EMI categories, the billers of one, and the bill pay screen the chosen biller opens. */
@RunWith(RobolectricTestRunner.class)
public class MfiTest extends StandInServer {
    @Test
    public void anMfiBillerOpensTheBillPayScreen() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        MfiCategoryActivity categories = Robolectric.buildActivity(MfiCategoryActivity.class, new Intent()).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.biller_list_rv);
        // One bar on top, titled MFI.
        View window = categories.getWindow().getDecorView();
        seen(window, categories.getString(R.string.activity_title_mfi));
        // Exactly one toolbar must be shown in the laid-out window; a second visible bar, for
        // example one from the theme and one from the layout, would make the count 2.
        assertEquals(1, shownBars(window));
        // Its links open the EMI receipts and the saved EMIs.
        tap(categories, categories.getString(R.string.text_receipt));
        assertEquals(BillReceiptListActivity.class.getName(), started().getComponent().getClassName());
        tap(categories, categories.getString(R.string.activity_title_my_emi));
        Intent saved = started();
        assertEquals(MyBillsActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("EMI", saved.getStringExtra("PRODUCT_TYPE"));
        // Only the categories holding EMI billers are listed.
        row(categoryList, "Microfinance").performClick();
        // The list is read again after the click: a category without EMI billers, such as
        // Electricity, must not appear in it.
        assertFalse(text(categoryList).contains("Electricity"));

        MfiBillerActivity billers = Robolectric.buildActivity(MfiBillerActivity.class, started()).setup().get();
        RecyclerView billerList = list(billers.getWindow().getDecorView());
        row(billerList, "Asha Microfinance").findViewById(R.id.content).performClick();

        BillPayTxActivity pay = Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
        waitFor(() -> pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder) instanceof BillAttributeFragment);
        // The bill pay screen is checked through its view model: the biller it pays is the one
        // tapped.
        assertEquals("Asha Microfinance", pay.txViewModel.getManager().getBillDescription().getName());

        // Opened to pick a bank or card for a transfer, its empty-result label names what it looks for.
        MfiBillerActivity banks = Robolectric.buildActivity(MfiBillerActivity.class, MfiBillerActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), null, "Bank", true)).setup().get();
        // Only the label's text is checked, against the bank variant of the empty-result message.
        assertEquals(banks.getString(R.string.text_no_bank_found), ((TextView) banks.findViewById(R.id.biller_list_error_tv)).getText().toString());
    }

    /** How many toolbars the laid-out window shows. */
    private static int shownBars(View view) {
        // Hidden views and views laid out at zero height count 0, so a toolbar collapsed to
        // nothing is not counted even when isShown is true.
        if (!view.isShown() || view.getHeight() == 0) return 0;
        // A toolbar counts 1 and its children are not searched, so a bar nested inside it is not
        // counted again; decor view, content frame, toolbar gives 1.
        if (view instanceof Toolbar) return 1;
        int bars = 0;
        // The instanceof test sits in the loop condition, so a view that is neither a toolbar nor
        // a group ends the loop at once and counts 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bars += shownBars(((ViewGroup) view).getChildAt(i));
        }
        return bars;
    }
}
