package com.bradavio.dfs.customer.ui.billpay.agent;

import static com.bradavio.dfs.ui.billpay.BillScreens.row;
import static com.bradavio.dfs.ui.billpay.BillScreens.started;
import static com.bradavio.dfs.ui.billpay.BillScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.AgentBuild;
import com.bradavio.dfs.customer.ui.billpay.billpayfragments.AgentBillPayConfirmationFragment;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.billpay.amount.BillAttributeFragment;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.view.PinDisplayView;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The agent build's bill pay: the bill verified against the biller, paid for a customer from the agent's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgentBuild.class)
public class AgentBillPayTest extends StandInServer {
    /**
     * Looks the fragment up again on every call, because the activity replaces the fragment in
     * this holder between steps and a kept reference would point at one no longer shown; before
     * the first one is attached this is null, which the instanceof waits below allow for.
     */
    private static Fragment step(AgentBillPayTxActivity pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.transaction_fragment_holder);
    }

    /** The field the screen shows with the hint (a 720x1280 screen, the field inside the window), for typing into. */
    @Test
    public void anAgentPaysACustomersBill() throws Exception {
        // Set before any screen is built or the providers are created, so everything below runs
        // with the payment SDK's application type as AGENT; the second test opens the same way.
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.AGENT);
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        SignedIn.as("01711000002", "2468", "PAR0000000000002");
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        row(billers.findViewById(R.id.biller_list_rv), "Dhaka WASA").performClick();
        assertFalse(billers.findViewById(R.id.biller_list_error_tv).isShown());

        // The bill's account number: the biller's data answers the amount due.
        AgentBillPayTxActivity pay = Robolectric.buildActivity(AgentBillPayTxActivity.class, started()).setup().get();
        // The attribute fragment is attached after setup() returns, so the test polls rather than
        // reading the holder at once.
        waitFor(() -> step(pay) instanceof BillAttributeFragment);
        // The account row is found by its tag rather than its position, so the order in which the
        // biller's attributes are laid out does not matter.
        ViewGroup account = step(pay).requireView().findViewById(R.id.biller_attribute_list_holder).findViewWithTag("accountNo");
        ((TextInputLayout) account.findViewById(R.id.biller_attribute_text_input_layout_view)).getEditText().setText("880011");
        step(pay).requireView().findViewById(R.id.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof AgentBillPayConfirmationFragment);
        // The confirmation can appear before the biller's answer fills the amount, so the wait
        // lasts until the field holds exactly the amount due, 410.50, which the balance check
        // below relies on.
        waitFor(() -> "410.50".equals(((EditText) step(pay).requireView().findViewById(R.id.amount_input_view)).getText().toString()));

        // The customer's number and the agent's PIN, the bill saved under a name (ticking the box shows its field);
        // submit quotes the fee, the confirmation pays.
        field(pay, R.string.form_hint_customer_number).setText("01911000004");
        field(pay, R.string.login_pin_hint).setText("2468");
        // Typing the PIN 2468 into its field also fills the PIN display: four digits give a filled
        // count of 4.
        assertEquals(4, ((PinDisplayView) step(pay).requireView().findViewById(R.id.pin_display_view)).getFilledCount());
        // The word beside the contacts button opens the customer's contacts, as the button does.
        tap(pay, pay.getString(R.string.activity_title_contacts));
        assertEquals(RecipientPickerActivity.class.getName(), started().getComponent().getClassName());
        seen(pay.getWindow().getDecorView(), pay.getString(R.string.form_save_bill)).performClick();
        field(pay, R.string.form_hint_bill_name).setText("Home water");
        // Submit comes after the fields it sends.
        assertTrue(above(field(pay, R.string.login_pin_hint), seen(pay.getWindow().getDecorView(), pay.getString(R.string.common_submit_text))));
        tap(pay, pay.getString(R.string.common_submit_text));
        DialogFragment confirmation = sheet(pay);
        // Read after submit has quoted the fee but before the confirmation is clicked; the
        // assertion below requires the agent's drop to be exactly 410.50, so any fee taken from
        // that balance would fail it.
        BigDecimal agent = server.balanceOf("01711000002");
        confirmation.requireView().findViewById(R.id.action_positive_view).performClick();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), started().getComponent().getClassName());
        // Worked through: an agent holding 1000.00 before the click must hold 589.50 after;
        // BigDecimal equality compares scale as well as value, so the expected amount is written
        // with two decimals.
        assertEquals(agent.subtract(new BigDecimal("410.50")), server.balanceOf("01711000002"));
        // The bill saved under "Home water" is looked for in My Bills opened for the BILL_PAY
        // product type.
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class, new Intent().putExtra("PRODUCT_TYPE", "BILL_PAY")).setup().get();
        row(bills.findViewById(R.id.biller_list_rv), "Home water");
    }

    @Test
    public void anAgentTopsUpANumberThroughEasyload() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.AGENT);
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        SignedIn.as("01711000002", "2468", "PAR0000000000002");
        // The agent's biller list offers Easyload (the app's remote config default turns it on); it opens the search,
        // which keeps to the operators' top-ups.
        BillerListActivity billers = Robolectric.buildActivity(BillerListActivity.class,
                new Intent().putExtra("BILLER_TYPE", "NORMAL_BILLER")).setup().get();
        row(billers.findViewById(R.id.biller_list_rv), billers.getString(R.string.text_robi_airtel_easyload)).performClick();
        EasyLoadListActivity search = Robolectric.buildActivity(EasyLoadListActivity.class, started()).setup().get();
        ((EditText) search.findViewById(R.id.biller_number_input_view)).setText("robi");
        search.findViewById(R.id.progress_btn).performClick();
        row(search.findViewById(R.id.biller_list_rv), "Robi Easyload").performClick();

        // The number to top up; the payer types the amount on the confirmation.
        AgentBillPayTxActivity pay = Robolectric.buildActivity(AgentBillPayTxActivity.class, started()).setup().get();
        waitFor(() -> step(pay) instanceof BillAttributeFragment);
        ViewGroup number = step(pay).requireView().findViewById(R.id.biller_attribute_list_holder).findViewWithTag("accountNo");
        ((TextInputLayout) number.findViewById(R.id.biller_attribute_mobile_number_input_layout_view)).getEditText().setText("01812345678");
        step(pay).requireView().findViewById(R.id.progress_btn).performClick();
        waitFor(() -> step(pay) instanceof AgentBillPayConfirmationFragment);
        ((EditText) step(pay).requireView().findViewById(R.id.amount_input_view)).setText("50");
        ((EditText) step(pay).requireView().findViewById(R.id.mobile_no_input_view)).setText("01911000004");
        ((EditText) step(pay).requireView().findViewById(R.id.pin_input_view)).setText("2468");
        step(pay).requireView().findViewById(R.id.progress_btn).performClick();
        DialogFragment confirmation = sheet(pay);
        // Both balances are read just before the final click: the agent pays, and 01611000005 is
        // the account the test expects to receive the top-up.
        BigDecimal agent = server.balanceOf("01711000002"), operator = server.balanceOf("01611000005");
        confirmation.requireView().findViewById(R.id.action_positive_view).performClick();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(agent.subtract(new BigDecimal("50.00")), server.balanceOf("01711000002"));
        // Worked through: with the agent at 500.00 and that account at 200.00 before the click,
        // they must end at 450.00 and 250.00, the 50 typed on the confirmation moving in full; the
        // two-decimal literals match BigDecimal's scale-sensitive equality.
        assertEquals(operator.add(new BigDecimal("50.00")), server.balanceOf("01611000005"));
    }
}
