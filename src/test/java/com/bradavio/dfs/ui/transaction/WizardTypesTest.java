/*
 * Runs TransactionActivity, the transaction wizard, through its amount, PIN and confirmation steps
 * for each transaction type. Each step is a fragment found by its tag. awaitStep waits for a step
 * to be resumed, and open waits for the amount step. toConfirmation and confirm advance to the
 * confirmation and complete it, and success builds the success screen from the intent the wizard
 * started. pay chains confirm and success for other test classes, which also reuse text and
 * shownTexts. Each test reads a server balance before the flow and compares it afterwards with the
 * amount moved; @Config selects the build that offers the type.
 */
package com.bradavio.dfs.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.customer.AgentBuild;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.MerchantBuild;
import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.MnoValue;
import com.bradavio.dfs.model2.RechargeType;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wizard's other transaction types, each opened with the intent its caller sends, in the build that offers it:
 * the customer's cash out, merchant payment, top-up (a bundle picked), referral and zakat, the agent's referral, the
 * merchant's M2M and M2B transfers. Each ends on the success screen with the money moved on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardTypesTest extends StandInServer {
    /**
     * The one-element array lets the lambda keep what it found. The wait ends only when the
     * fragment with that tag exists and is resumed, so its views can be used at once.
     */
    static Fragment awaitStep(TransactionActivity wizard, String step) throws InterruptedException {
        Fragment[] fragment = new Fragment[1];
        waitFor(() -> (fragment[0] = wizard.getSupportFragmentManager().findFragmentByTag(step)) != null && fragment[0].isResumed());
        return fragment[0];
    }

    /**
     * Builds the intent a caller sends with only RECIPIENT set. Tests add type-specific extras to
     * the returned intent.
     */
    private static Intent recipient(String name, String number, TransactionType2 type) {
        return new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)
                .putExtra("RECIPIENT", new RecipientData(name, number, "", type));
    }

    /**
     * Returns only after the amount step is resumed, so callers may type an amount or read the
     * view model straight away.
     */
    public static TransactionActivity open(Intent intent) throws InterruptedException {
        TransactionActivity wizard = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
        awaitStep(wizard, "AMOUNT_INPUT_FRAGMENT");
        return wizard;
    }

    /** Types the amount, then the PIN, and holds the confirmation. */
    private static ConfirmationFragment confirm(TransactionActivity wizard, String amount, String pin) throws InterruptedException {
        ConfirmationFragment confirmation = toConfirmation(wizard, amount, pin);
        // Calls the confirmation's onCompleted directly, as the end of the tap-and-hold, which
        // submits the transaction.
        confirmation.onCompleted();
        return confirmation;
    }

    /** Types the amount, then the PIN, and waits on the confirmation. */
    private static ConfirmationFragment toConfirmation(TransactionActivity wizard, String amount, String pin) throws InterruptedException {
        // A null amount skips typing and Next. It is used for flows already past the amount step:
        // a picked bundle, a referral, or a test that typed the amount itself.
        if (amount != null) {
            ((EditText) wizard.findViewById(R.id.amount_input_view)).setText(amount);
            wizard.findViewById(R.id.next_btn).performClick();
        }
        awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        ((EditText) wizard.findViewById(R.id.pin_input_view)).setText(pin);
        wizard.findViewById(R.id.next_btn_pin_fgmt).performClick();
        // The confirmation fragment is returned unsubmitted, so callers can inspect its views
        // before completing it.
        return (ConfirmationFragment) awaitStep(wizard, "CONFIRMATION_FRAGMENT");
    }

    /** Runs the wizard to the end and opens the success screen it starts. */
    public static Activity pay(TransactionActivity wizard, String amount, String pin) throws InterruptedException {
        confirm(wizard, amount, pin);
        // Returns the success screen built from the wizard's started intent, so callers can read
        // its rows.
        return success(wizard);
    }

    private static Activity success(TransactionActivity wizard) throws InterruptedException {
        Intent[] success = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Once one is captured, the first
        // condition keeps it instead of asking again and getting null.
        waitFor(() -> success[0] != null || (success[0] = shadowOf(wizard).getNextStartedActivity()) != null);
        // Only TransactionSuccessActivity is accepted as the wizard's next screen.
        assertEquals(TransactionSuccessActivity.class.getName(), success[0].getComponent().getClassName());
        return Robolectric.buildActivity(TransactionSuccessActivity.class, success[0]).setup().get();
    }

    /**
     * Shared with TransactionSuccessTest. Reads a TextView's text by id.
     */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the text views shown in view. */
    public static List<String> shownTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden rows are left
        // out. The walk is depth-first, appends to the list passed in, and returns that same list.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * The customer that the customer-build tests sign in as.
     */
    private static void customer() throws InterruptedException {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
    }

    /**
     * The merchant that the merchant-build tests sign in as.
     */
    private static void merchant() throws InterruptedException {
        SignedIn.as(AccountType.MERCHANT, "01611000005", "5555", "PAR0000000000005");
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerCashesOutAtAnAgent() throws Exception {
        customer();
        // Both balances are read before the flow, so the checks at the end measure the change.
        BigDecimal customer = server.balanceOf("01911000004"), agent = server.balanceOf("01711000002");
        // What the agent's details screen sends.
        TransactionActivity wizard = open(recipient("Rahim Telecom", "01711000002", TransactionType2.CASH_OUT)
                .putStringArrayListExtra("FAVORITE_NUMBER_LIST", new ArrayList<>(Collections.singletonList("01711000002"))));
        // The agent behind the number is looked up and shown.
        waitFor(() -> wizard.txViewModel.getUddoktaInfo().getValue() != null);
        // getUddoktaInfo is filled after the wizard opens, hence the wait before reading the
        // agent's organisation name.
        assertEquals("Rahim Telecom", wizard.txViewModel.getUddoktaInfo().getValue().getOrgName());

        ((EditText) wizard.findViewById(R.id.amount_input_view)).setText("1000");
        wizard.findViewById(R.id.next_btn).performClick();
        // The PIN step names what the cash out costs, with the fee's VAT part beside its label; the confirmation each of its seven amounts.
        awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        // Lets the PIN step's posted updates run before its labels and amounts are searched for.
        ShadowLooper.idleMainLooper();
        seen(wizard.getWindow().getDecorView(), wizard.getString(R.string.total_charge_with_condition_place_holder_text));
        // The VAT label's parent must also hold ৳ 2.41, which ties the value to its label rather
        // than to anywhere on screen.
        assertTrue(has((View) seen(wizard.getWindow().getDecorView(), wizard.getString(R.string.input_hint_vat_for_receipt)).getParent(), "৳ 2.41"));
        // The amount was already typed and Next pressed above, so a null amount goes straight to
        // the PIN.
        ConfirmationFragment confirmation = toConfirmation(wizard, null, "4321");
        ShadowLooper.idleMainLooper();
        // Seven labels: amount, fee, VAT, total charge, total, new balance and current balance.
        for (int label : new int[] {R.string.amount, R.string.tx_type_fee, R.string.input_hint_vat_for_receipt, R.string.total_charge_with_condition_place_holder_text,
                R.string.text_total, R.string.text_new_balance, R.string.dashboard_current_balance_title}) {
            seen(wizard.getWindow().getDecorView(), wizard.getString(label));
        }
        // The confirmation shows the agent and what the cash out costs.
        List<String> agentShown = shownTexts(confirmation.requireView().findViewById(R.id.contact_fl), new ArrayList<>());
        assertTrue(agentShown.toString(), agentShown.containsAll(Arrays.asList("Rahim Telecom", "01711-000002")));
        List<String> costShown = shownTexts(confirmation.requireView().findViewById(R.id.tx_cashout_data_fl), new ArrayList<>());
        // The cost panel lists the 1,000.00 amount, the 18.50 fee and their sum, 1,018.50.
        assertTrue(costShown.toString(), costShown.containsAll(Arrays.asList("৳ 1,000.00", "৳ 18.50", "৳ 1,018.50")));
        assertTrue(has((View) seen(wizard.getWindow().getDecorView(), wizard.getString(R.string.input_hint_vat_for_receipt)).getParent(), "৳ 2.41"));
        // The hold is completed only after the confirmation's checks, which is why confirm is not
        // used here.
        confirmation.onCompleted();
        Activity shown = success(wizard);
        // 1.85% fee; the agent earns its commission.
        assertEquals(customer.subtract(new BigDecimal("1018.50")), server.balanceOf("01911000004"));
        // The customer pays 1,000.00 + 18.50 = 1,018.50. The agent is credited 1,004.00, the
        // amount cashed out plus 4.00.
        assertEquals(agent.add(new BigDecimal("1004.00")), server.balanceOf("01711000002"));
        assertEquals("৳ 1,000.00", text(shown, R.id.row_tx_amount_content_tv));
        assertEquals("৳ 18.50", text(shown, R.id.row_fee_content_tv));
        // The success screen repeats the ৳ 2.41 VAT seen on the PIN and confirmation steps.
        assertEquals("৳ 2.41", text(shown, R.id.row_vat_content_tv));
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void aCashOutBeyondTheBalanceIsRefusedAndCanBeHeldAgain() throws Exception {
        customer();
        BigDecimal customer = server.balanceOf("01911000004");
        TransactionActivity wizard = open(recipient("Rahim Telecom", "01711000002", TransactionType2.CASH_OUT));
        // 20000 is beyond the customer's balance, so the hold ends in a refusal.
        ConfirmationFragment confirmation = confirm(wizard, "20000", "4321");
        // The error arrives as a dialog fragment whose message must begin with "Insufficient
        // balance".
        DialogFragment error = sheet(wizard);
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) error.getDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Insufficient balance"));
        // A refused cash out leaves the customer's balance exactly as before.
        assertEquals(customer, server.balanceOf("01911000004"));
        // The wizard stays on the confirmation, ready for another hold.
        assertEquals(View.VISIBLE, confirmation.requireView().findViewById(R.id.tap_hold_tv).getVisibility());
        // With processing cleared and the tap-and-hold view still visible, the refused hold does
        // not block a new one.
        assertFalse(wizard.txViewModel.isTrxOnProcessing());
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerPaysAMerchant() throws Exception {
        customer();
        BigDecimal merchant = server.balanceOf("01611000005");
        TransactionActivity wizard = open(recipient("Shapla Pharmacy", "01611000005", TransactionType2.PAYMENT)
                .putStringArrayListExtra("FAVORITE_NUMBER_LIST", new ArrayList<>(Collections.singletonList("01611000005"))));
        // The merchant is looked up by number after opening, hence the wait before reading its
        // name.
        waitFor(() -> wizard.txViewModel.getMerchantInfo().getValue() != null);
        assertEquals("Shapla Pharmacy", wizard.txViewModel.getMerchantInfo().getValue().getName());

        // The reference stops at the length its counter names; it keeps its word above what is typed.
        ((EditText) wizard.findViewById(R.id.amount_input_view)).setText("250");
        wizard.findViewById(R.id.next_btn).performClick();
        awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        EditText reference = wizard.findViewById(R.id.ref_input_view);
        reference.setText("Medicines for June, delivered to house 12, road 27, Dhaka");
        ShadowLooper.idleMainLooper();
        // The 57-character text is cut to its first 50, ending at "road 27", which matches the
        // counter's "50 / 50".
        assertEquals("Medicines for June, delivered to house 12, road 27", reference.getText().toString());
        assertEquals("50 / 50", text(wizard, R.id.referenceCount));
        // The reference hint stays on the TextInputLayout while text is typed.
        assertEquals(wizard.getString(R.string.reference_input_hint), ((TextInputLayout) wizard.findViewById(R.id.email_id_input_layout_view)).getHint().toString());

        // The PIN step is already showing, so no amount is passed.
        Activity shown = pay(wizard, null, "4321");
        // The merchant is credited the full 250.00.
        assertEquals(merchant.add(new BigDecimal("250.00")), server.balanceOf("01611000005"));
        assertEquals("৳ 250.00", text(shown, R.id.row_tx_amount_content_tv));
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerBuysAVoiceBundleAndTheOperatorIsKept() throws Exception {
        customer();
        BigDecimal before = server.balanceOf("01911000004");
        // What the operator picker sends: the recipient and the operator picked (a number moved to another operator).
        TransactionActivity wizard = open(recipient("Karim", "01712345678", TransactionType2.TOP_UP)
                .putExtra("MNO_NAME", MnoValue.ROBI.getValueString()));

        // The operator's bundles load into their tabs; the voice tab lists its offer.
        MnoBundleFragment container = (MnoBundleFragment) wizard.getSupportFragmentManager().findFragmentByTag("AMOUNT_INPUT_FRAGMENT");
        // The bundle tabs are child fragments of the amount step's MnoBundleFragment; the one
        // whose bundleType is VOICE is picked.
        MnoBundleListFragment voice = null;
        for (Fragment page : container.getChildFragmentManager().getFragments())
            if (page instanceof MnoBundleListFragment && ((MnoBundleListFragment) page).bundleType == RechargeType.VOICE)
                voice = (MnoBundleListFragment) page;
        RecyclerView offers = voice.requireView().findViewById(R.id.mno_bundle_rv);
        waitFor(() -> offers.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its item views only on layout, so it is measured and laid out by
        // hand to a 1000 by 2000 box before getChildAt(0) can return the offer.
        offers.measure(0, 0);
        offers.layout(0, 0, 1000, 2000);
        View offer = offers.getChildAt(0);
        assertEquals("100 minutes, 7 days", ((TextView) offer.findViewById(R.id.bundle_description_tv)).getText().toString());
        // Tapping the offer moves to the PIN step with no amount typed and no Next.
        offer.performClick();
        // The PIN step's package card: each value by its label.
        awaitStep(wizard, "PIN_INPUT_FRAGMENT");
        View window = wizard.getWindow().getDecorView();
        // The minutes value and the validity must each share a parent with their label.
        assertTrue(has((View) seen(window, wizard.getString(R.string.input_hint_minutes)).getParent(), "100"));
        assertTrue(has((View) seen(window, wizard.getString(R.string.mno_validity_label)).getParent(), "7 days"));

        // The PIN step is already showing, so no amount is passed.
        Activity shown = pay(wizard, null, "4321");
        // The bundle's price, 89.00, is what leaves the customer's balance.
        assertEquals(before.subtract(new BigDecimal("89.00")), server.balanceOf("01911000004"));
        assertEquals("৳ 89.00", text(shown, R.id.row_tx_amount_content_tv));

        // The next top-up to the number starts on the operator it was topped up on, not the one of its prefix.
        assertEquals(MnoValue.ROBI, open(recipient("Karim", "01712345678", TransactionType2.TOP_UP)).txViewModel.getMnoType().getValue());
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerTopsUpATypedAmountWithoutABundleCard() throws Exception {
        customer();
        BigDecimal before = server.balanceOf("01911000004");
        TransactionActivity wizard = open(recipient("Rafiq", "01798765432", TransactionType2.TOP_UP));
        // A tap on an amount chip puts the amount it shows in the amount field.
        View amountPage = null;
        // The amount step here is a container. The AmountInputFragment among its children holds
        // the chips and the amount field.
        for (Fragment page : wizard.getSupportFragmentManager().findFragmentByTag("AMOUNT_INPUT_FRAGMENT").getChildFragmentManager().getFragments())
            if (page instanceof AmountInputFragment) amountPage = page.requireView();
        View chip = amountPage.findViewById(R.id.amount_chip_layout_one);
        TextView chipAmount = chip.findViewById(R.id.amount_chip_tv);
        // Chip amounts are filled in after the step appears, so the wait ends once the first chip
        // has text.
        waitTicking(() -> chipAmount.length() > 0);
        chip.performClick();
        assertEquals(chipAmount.getText().toString(), ((EditText) amountPage.findViewById(R.id.amount_input_view)).getText().toString());
        ((EditText) wizard.findViewById(R.id.amount_input_view)).setText("50");
        // The typed 50 replaces the chip's amount before Next.
        wizard.findViewById(R.id.next_btn).performClick();
        // No bundle was picked: the bundle's description card stays hidden.
        View pin = awaitStep(wizard, "PIN_INPUT_FRAGMENT").requireView();
        // With no bundle picked, the bundle card is gone and the plain detail card shows.
        assertEquals(View.GONE, pin.findViewById(R.id.tx_mno_description_fl).getVisibility());
        assertEquals(View.VISIBLE, pin.findViewById(R.id.tx_detail_fl).getVisibility());

        Activity shown = pay(wizard, null, "4321");
        // A typed top-up of 50 takes exactly 50.00 from the customer.
        assertEquals(before.subtract(new BigDecimal("50.00")), server.balanceOf("01911000004"));
        assertEquals("৳ 50.00", text(shown, R.id.row_tx_amount_content_tv));
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerPaysAReferralBonus() throws Exception {
        customer();
        BigDecimal before = server.balanceOf("01911000011");
        TransactionActivity wizard = open(recipient("Rina Begum", "01911000011", TransactionType2.REFERRAL)
                .putExtra("REFERRAL_AMOUNT", "50"));
        // The amount is the referral's, not typed.
        assertEquals("50.00", wizard.txViewModel.getTxAmount().get());
        // Next is pressed without typing, because the amount already holds the REFERRAL_AMOUNT
        // "50" as 50.00.
        wizard.findViewById(R.id.next_btn).performClick();
        // The PIN step shows the referral's reference once, in the field the code fills.
        View pin = awaitStep(wizard, "PIN_INPUT_FRAGMENT").requireView();
        // A count of exactly one fails both when the reference is missing and when it appears
        // twice.
        assertEquals(1, Collections.frequency(shownTexts(pin, new ArrayList<>()), "REFERRAL"));

        // Next was pressed above, so pay starts at the PIN step.
        Activity shown = pay(wizard, null, "4321");
        assertEquals(before.add(new BigDecimal("50.00")), server.balanceOf("01911000011"));
        // A referral's success screen has its own header instead of the generic one.
        assertEquals(wizard.getString(R.string.refer_success_header_text), text(shown, R.id.header_textView));
    }

    @Test
    @Config(application = AgentBuild.class)
    public void agentPaysTheReferralTheServerOffered() throws Exception {
        // The agent's own sign-in, under AgentBuild.
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        BigDecimal before = server.balanceOf("01911000004");
        // The amount the referral eligibility check answered.
        TransactionActivity wizard = open(recipient("Nasrin Akter", "01911000004", TransactionType2.REFERRAL)
                .putExtra("REFERRAL_AMOUNT", "50"));
        // The amount comes from REFERRAL_AMOUNT, so Next is pressed without typing, and pay below
        // starts at the PIN step.
        wizard.findViewById(R.id.next_btn).performClick();
        pay(wizard, null, "2468");
        assertEquals(before.add(new BigDecimal("50.00")), server.balanceOf("01911000004"));
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerGivesZakat() throws Exception {
        customer();
        BigDecimal before = server.balanceOf("01611000005");
        TransactionActivity wizard = open(recipient("Shapla Pharmacy", "01611000005", TransactionType2.ZAKAT));
        // Zakat goes through the full flow, amount included, and the recipient is credited the
        // whole 500.00.
        pay(wizard, "500", "4321");
        assertEquals(before.add(new BigDecimal("500.00")), server.balanceOf("01611000005"));
    }

    @Test
    @Config(application = MerchantBuild.class)
    public void merchantSendsToAnotherMerchant() throws Exception {
        merchant();
        BigDecimal before = server.balanceOf("01611000010");
        // An M2M transfer needs the receiving merchant's type and the M2M kind as extras.
        TransactionActivity wizard = open(recipient("Nodi Book House", "01611000010", TransactionType2.M2M)
                .putExtra("TO_MERCHANT_TYPE", "IND").putExtra("M2M_TYPE", "IND_TO_ANY"));
        Activity shown = pay(wizard, "700", "5555");
        // The receiving merchant is credited the full 700.00.
        assertEquals(before.add(new BigDecimal("700.00")), server.balanceOf("01611000010"));
        assertEquals("৳ 700.00", text(shown, R.id.row_tx_amount_content_tv));
    }

    @Test
    @Config(application = MerchantBuild.class)
    public void merchantTransfersToItsDistributor() throws Exception {
        merchant();
        BigDecimal before = server.balanceOf("01711000001");
        TransactionActivity wizard = open(recipient("Motijheel Distribution House", "01711000001", TransactionType2.M2B));
        // The merchant types 1500 and its distributor house is credited 1500.00.
        Activity shown = pay(wizard, "1500", "5555");
        assertEquals(before.add(new BigDecimal("1500.00")), server.balanceOf("01711000001"));
        // M2B ends on the generic payment-successful header.
        assertEquals(wizard.getString(R.string.text_payment_successful), text(shown, R.id.header_textView));
    }
}
