package com.bradavio.dfs.ui.billpay;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.dfs.ui.billpay.amount.BillPayAmountInputFragment;
import com.bradavio.dfs.ui.billpay.amount.PinInputFragment;
import com.bradavio.nagad.dh.R;
import com.google.android.material.textfield.TextInputLayout;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.torriren.native_sdk.view.activity.NativeSdkMainActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.dfs.ui.transaction.ConfirmationFragment;
import com.bradavio.dfs.view.PinDisplayView;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Bill pay against the stand-in server: the biller list, a payment saved under a name, and a card bill paid through the card SDK. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest extends StandInServer {
    /** The card SDK reaches the stand-in server. */
    @BeforeClass
    public static void cardSdk() {
        System.setProperty("native_sdk.base_url", server.baseUrl() + "api/v1/");
        System.setProperty("native_sdk.enc_key", "local-test-key16");
    }

    @AfterClass
    public static void noCardSdk() {
        System.clearProperty("native_sdk.base_url");
        System.clearProperty("native_sdk.enc_key");
    }

    /** What a device does before the first screen: it creates the manifest's providers (Facebook's init among them). */
    @Before
    public void device() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
    }

    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    /** A signed-in distributor picks the biller from the list; the bill pay screen it opens. */
    private static BillPayTxActivity openBill(String biller) throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        RecyclerView list = billers.findViewById(IdResources.biller_list_rv);
        // The categories come first; the billers follow with the server's answer.
        View shown = row(list, biller);
        // The categories and billers leave the contacts button on the screen.
        pictured(billers.getWindow().getDecorView(), billers.getString(R.string.activity_title_contacts));
        // Its word beside it is on or off as the button is (the list keeps the button off).
        assertEquals(billers.findViewById(IdResources.next_screen_indicator_img_btn).isEnabled(),
                seen(billers.getWindow().getDecorView(), billers.getString(R.string.activity_title_contacts)).isEnabled());
        shown.performClick();
        return Robolectric.buildActivity(BillPayTxActivity.class, started()).setup().get();
    }

    @Test
    public void aBillPaidFromTheListIsSavedUnderTheNameTyped() throws Exception {
        BillPayTxActivity pay = openBill("DESCO Prepaid");
        waitFor(() -> step(pay) instanceof BillAttributeFragment);
        ViewGroup account = step(pay).requireView().findViewById(IdResources.biller_attribute_list_holder).findViewWithTag("accountNo");
        ((TextInputLayout) account.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("12345678");
        // Next comes after the field it sends.
        assertTrue(above(seen(pay.getWindow().getDecorView(), v -> v == account, "no account field"), step(pay).requireView().findViewById(IdResources.progress_btn)));
        step(pay).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof BillPayAmountInputFragment);
        // The bill's details, each label beside its value; Next after the bill's name.
        View window = pay.getWindow().getDecorView();
        assertTrue(besideApart(seen(window, "Account number"), seen(window, "12345678")));
        assertTrue(besideApart(seen(window, "Bill month"), seen(window, "2024-05")));
        assertTrue(above(field(pay, R.string.form_hint_bill_name), step(pay).requireView().findViewById(IdResources.progress_btn)));
        // The verified bill's amount is filled in; Next asks the fee and moves to the PIN step.
        assertEquals("1,250.00", pay.txViewModel.getTxAmount().get());
        // The payer's balance is named. The biller's bills can be saved: the box comes ticked and asks a name.
        seen(pay.getWindow().getDecorView(), pay.getString(R.string.dashboard_current_balance_title));
        assertTrue(((CheckBox) seen(pay.getWindow().getDecorView(), pay.getString(R.string.form_save_bill))).isChecked());
        field(pay, R.string.form_hint_bill_name).setText("Home power");
        paid(pay, "1250");
        // The success screen's Receipt shows the server's receipt of the bill: the amount paid and the account paid for.
        TransactionSuccessActivity success = Robolectric.buildActivity(TransactionSuccessActivity.class, started()).setup().get();
        tap(success, success.getString(R.string.text_receipt));
        BillReceiptActivity receipt = Robolectric.buildActivity(BillReceiptActivity.class, started()).setup().get();
        waitFor(() -> has(receipt.getWindow().getDecorView(), "12345678"));
        assertTrue(has((View) seen(receipt.getWindow().getDecorView(), receipt.getString(R.string.input_hint_amount_for_receipt)).getParent(), "Tk. 1,250.00"));
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class, new Intent().putExtra("PRODUCT_TYPE", "BILL_PAY")).setup().get();
        row(bills.findViewById(R.id.biller_list_rv), "Home power");
    }

    /** A screen turned on the amount step comes back on it: its steps are restored, none is pushed on top. */
    @Test
    public void aTurnedScreenStaysOnTheStepItShowed() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        row(billers.findViewById(IdResources.biller_list_rv), "Dhaka WASA").performClick();
        ActivityController<BillPayTxActivity> pay = Robolectric.buildActivity(BillPayTxActivity.class, started()).setup();
        waitFor(() -> step(pay.get()) instanceof BillAttributeFragment);
        ViewGroup account = step(pay.get()).requireView().findViewById(IdResources.biller_attribute_list_holder).findViewWithTag("accountNo");
        ((TextInputLayout) account.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("880011");
        step(pay.get()).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay.get()) instanceof BillPayAmountInputFragment);
        pay.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(step(pay.get()) instanceof BillPayAmountInputFragment);
    }

    @Test
    public void aCardBillIsPaidWithTheCardTheSdkHandsBack() throws Exception {
        BillPayTxActivity pay = openBill("Credit card bill");
        Intent sdkStarted = started();
        assertEquals(NativeSdkMainActivity.class.getName(), sdkStarted.getComponent().getClassName());
        NativeSdkMainActivity sdk = Robolectric.buildActivity(NativeSdkMainActivity.class, sdkStarted).setup().get();
        View proceed = sdk.findViewById(com.torriren.native_sdk.R.id.sdkProceedButton);
        waitFor(proceed::isShown);
        ((EditText) sdk.findViewById(com.torriren.native_sdk.R.id.sdkCardNumber)).setText("4111111111111111");
        // The SDK speaks the app's language (Bangla): Proceed by its word there.
        tap(sdk, pay.getString(R.string.proceed));
        // The card's token handed back, the amount step: the amount typed, the card bill not saved.
        waitFor(() -> step(pay) instanceof BillPayAmountInputFragment);
        ((EditText) step(pay).requireView().findViewById(IdResources.amount_input_view)).setText("2500");
        seen(pay.getWindow().getDecorView(), pay.getString(R.string.form_save_bill)).performClick();
        paid(pay, "2500");
    }

    /**
     * Next on the amount step, then the PIN the PIN step reads from its secure keyboard, Next, and the hold on the
     * confirmation step, which sends the payment: the amount goes from the distributor to the biller.
     */
    private static void paid(BillPayTxActivity pay, String amount) throws InterruptedException {
        step(pay).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof PinInputFragment);
        field(pay, R.string.login_pin_hint).setText("1357");
        // The word PIN stays, above the typed PIN: the field's text input layout holds it.
        assertEquals(pay.getString(R.string.login_pin_hint),
                String.valueOf(((TextInputLayout) field(pay, R.string.login_pin_hint).getParent().getParent()).getHint()));
        assertEquals(4, ((PinDisplayView) step(pay).requireView().findViewById(R.id.pin_display_view)).getFilledCount());
        // Next comes after the amount, the fee and the PIN.
        assertTrue(above(seen(pay.getWindow().getDecorView(), pay.getString(R.string.tx_type_fee)), field(pay, R.string.login_pin_hint)));
        assertTrue(above(field(pay, R.string.login_pin_hint), step(pay).requireView().findViewById(IdResources.progress_btn)));
        BigDecimal biller = server.balanceOf("01611000005"), payer = server.balanceOf("01711000001");
        step(pay).requireView().findViewById(IdResources.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof ConfirmationFragment && step(pay).isResumed());
        ((ConfirmationFragment) step(pay)).onCompleted();
        waitFor(() -> server.balanceOf("01611000005").compareTo(biller.add(new BigDecimal(amount))) == 0);
        assertEquals(payer.subtract(new BigDecimal(amount)), server.balanceOf("01711000001"));
    }

    /** The step the bill pay screen shows. */
    private static Fragment step(BillPayTxActivity pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder);
    }
}
