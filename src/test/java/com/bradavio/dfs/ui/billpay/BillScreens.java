package com.bradavio.dfs.ui.billpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.model.BillPayDraft;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper of the bill screens' tests: a bill paid, waiting for the server's answer, reading and tapping list rows. */
public final class BillScreens {
    private BillScreens() {
    }

    /** The clock moves on too: data-bound rows and animations run on the next frames. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        StandInServer.waitTicking(done);
    }

    /** The text a view and its children show, each text followed by '|'. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The list's row showing the text, once the server's answer has filled the list. */
    public static View row(RecyclerView list, String shown) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (text(list.getChildAt(i)).contains(shown)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** The first list under the view (for lists the layout gives no id). */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The next activity the app starts. */
    public static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A signed-in distributor pays the gas bill (account 555001, Tk 975) as the bill pay screen sends it, with "save
     * this bill" under the name when one is given; the distributor's service is handed back.
     */
    public static DfsApiService paidGasBill(String savedAs) throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        BillPayDraft draft = new BillPayDraft();
        draft.setProductId("102");
        draft.setProductType("BILL_PAY");
        draft.setProductAttributeMap(Collections.singletonMap("accountNo", "555001"));
        draft.setTxAmount("975.00");
        draft.setPin("1357");
        if (savedAs != null) {
            draft.setBillPaymentMethod("SAVE_NEW_BILL");
            draft.setSaveBillReferenceName(savedAs);
        }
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
        assertEquals("paid", SignedIn.await());
        return service;
    }
}
