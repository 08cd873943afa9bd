package com.bradavio.dfs.ui.billpay;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.dfs.ui.billpay.amount.BillPayAmountInputFragment;
import com.bradavio.dfs.ui.billpay.amount.PinInputFragment;
import com.bradavio.nagad.dh.R;
import com.google.android.material.textfield.TextInputLayout;
import com.torriren.native_sdk.view.activity.NativeSdkMainActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.StandInServer;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bill pay against the stand-in server: the biller list, a payment, and the card SDK for card bills. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest extends StandInServer {
    /** What a device does before the first screen: it creates the manifest's providers (Facebook's init among them). */
    @Before
    public void device() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theBillerListShowsTheServersBillers() throws Exception {
        BillerListActivity activity = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        RecyclerView list = activity.findViewById(IdResources.biller_list_rv);
        // The categories come first; the billers follow with the server's answer.
        row(list, "DESCO Prepaid");
    }

    /** A signed-in distributor picks the biller from the list; the bill pay screen it opens. */
    private static BillPayTxActivity openBill(String biller) throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        RecyclerView list = billers.findViewById(IdResources.biller_list_rv);
        row(list, biller).performClick();
        return Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
    }

    @Test
    public void aBillPaidFromTheListReachesTheServer() throws Exception {
        BillPayTxActivity pay = openBill("DESCO Prepaid");
        waitFor(() -> step(pay) instanceof BillAttributeFragment);
        ViewGroup account = step(pay).requireView().findViewById(IdResources.biller_attribute_list_holder).findViewWithTag("accountNo");
        ((TextInputLayout) account.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("12345678");
        step(pay).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof BillPayAmountInputFragment);
        // The verified bill's amount is filled in; Next asks the fee and moves to the PIN step.
        assertEquals("1,250.00", pay.txViewModel.getTxAmount().get());
        step(pay).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof PinInputFragment);
        // The PIN the step reads from its secure keyboard, then the payment the confirmation step sends.
        BigDecimal biller = server.balanceOf("01611000005");
        pay.txViewModel.setTxInputPin("1357");
        BillPayFunctionsKt.payBill(pay.txViewModel);
        waitFor(() -> server.balanceOf("01611000005").compareTo(biller.add(new BigDecimal("1250"))) == 0);
        assertEquals(new BigDecimal("498750.00"), server.balanceOf("01711000001"));
    }

    @Test
    public void aCardBillOpensTheCardSdk() throws Exception {
        openBill("Credit card bill");
        assertEquals(NativeSdkMainActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The step the bill pay screen shows. */
    private static Fragment step(BillPayTxActivity pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder);
    }
}
