package com.bradavio.dfs.ui.my_bills;

import static com.bradavio.dfs.ui.billpay.BillScreens.paidGasBill;
import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.sdk.callback.FavoriteBillListCallback;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.nagad.dh.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** My bills: the bills saved at payment time, opened for paying again and removed. */
@RunWith(RobolectricTestRunner.class)
public class MyBillsTest extends StandInServer {

    @Test
    public void aBillSavedAtPaymentIsListedOpenedAndRemoved() throws Exception {
        // The gas bill, paid with "save this bill" under a name.
        DfsApiService service = paidGasBill("Home gas");

        // The biller list's "My bills" link opens them.
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        tap(billers, billers.getString(R.string.activity_title_my_bills));
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class, started()).setup().get();
        RecyclerView list = bills.findViewById(R.id.biller_list_rv);
        View saved = row(list, "Home gas");
        // The saved field is named in the app's language (Bangla).
        assertTrue(text(saved), text(saved).contains("Titas Gas") && text(saved).contains("অ্যাকাউন্ট নম্বর") && text(saved).contains("555001"));

        // Tapped: the bill pay screen opens on that biller's form, the saved account number filled in.
        saved.performClick();
        BillPayTxActivity pay = Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
        waitFor(() -> text(pay.getWindow().getDecorView()).contains("555001"));

        // Removed: gone from the list, and from the server's saved bills.
        tap(bills, bills.getString(R.string.delete_text));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The list, now empty, gives way to its message; Retry reloads, its loading view going once the list is back.
        seen(bills.getWindow().getDecorView(), bills.getString(R.string.common_no_data_available));
        tap(bills, bills.getString(R.string.common_retry_text));
        waitTicking(() -> !bills.findViewById(R.id.initial_loading_view).isShown());
        seen(bills.getWindow().getDecorView(), bills.getString(R.string.common_no_data_available));
        service.getAllFavoriteBillList("BILL_PAY", "0", new FavoriteBillListCallback() {
            @Override
            public void onSuccess(List<SavedProductInfo> bills, String lastUpdateTime) {
                SignedIn.answer(String.valueOf(bills == null ? 0 : bills.size()));
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertEquals("0", SignedIn.await());
    }
}
