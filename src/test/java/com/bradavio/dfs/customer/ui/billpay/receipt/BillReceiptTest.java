package com.bradavio.dfs.customer.ui.billpay.receipt;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.text;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.model.BillPayDraft;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.nagad.dh.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bill receipts: the month's receipts of the bills paid, and the receipt of one. */
@RunWith(RobolectricTestRunner.class)
public class BillReceiptTest extends StandInServer {
    @Test
    public void theReceiptOfABillPaidEarlierIsShown() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        // The gas bill, paid as the bill pay screen sends it.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("accountNo", "555001");
        BillPayDraft draft = new BillPayDraft();
        draft.setProductId("102");
        draft.setProductType("BILL_PAY");
        draft.setProductAttributeMap(attributes);
        draft.setTxAmount("975.00");
        draft.setPin("1357");
        service.payBill(draft, "", new TxCallback() {
            @Override
            public void onSuccess(TxResponse response) {
                SignedIn.answer("paid");
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertTrue("paid".equals(SignedIn.await()));

        BillReceiptListActivity receipts = Robolectric.buildActivity(BillReceiptListActivity.class,
                BillReceiptListActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "BILL_PAY")).setup().get();
        RecyclerView list = receipts.findViewById(R.id.biller_list_rv);
        row(list, "Titas Gas").findViewById(R.id.content).performClick();

        BillReceiptActivity receipt = Robolectric.buildActivity(BillReceiptActivity.class, started()).setup().get();
        // The server's receipt: the account paid for, the amount billed and the amount paid.
        waitFor(() -> text(receipt.getWindow().getDecorView()).contains("55500-1"));
        assertEquals(2, text(receipt.getWindow().getDecorView()).split("Tk. 975.00", -1).length - 1);
    }
}
