/*
 * Drives TransactionSuccessActivity under Robolectric with the intent extras the wizard sends,
 * then checks which rows, labels and save box it shows. Each test first signs in through SignedIn;
 * its `as` call returns the DfsApiService that the save tests later use to read favourites back.
 * The two save tests run through saveAsFavourite and then poll the server's favourite list. The
 * list arrives through a callback whose result passes from SignedIn.answer to SignedIn.await.
 * Finally they open the recipient picker through RecipientPickerTest and check that the saved
 * entry is listed.
 */
package com.bradavio.dfs.ui.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bradavio.dfs.ui.transaction.WizardTypesTest.shownTexts;
import static com.bradavio.dfs.ui.transaction.WizardTypesTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.model.FeeVatData;
import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model.TxSuccessContent;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerTest;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;
import com.bradavio.konapayment.sdk.map.client.model.MerchantData;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.nagad.dh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The customer's success screen after a cash out or a payment to someone not yet a favourite: ticking the save box
 * and continuing saves the agent or merchant among the favourites on the server and returns home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class TransactionSuccessTest extends StandInServer {
    /** The success screen as the wizard opens it, for a recipient outside the favourites: ticks the box reading label and continues. */
    private static void saveAsFavourite(String name, String number, TransactionType2 type, int label) {
        // An empty FAVORITE_NUMBER_LIST puts the recipient outside the favourites, which is the
        // case where the save box is offered. The fee and VAT strings are left empty because
        // nothing here reads those rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionSuccessActivity.class)
                .putExtra("RECIPIENT", new RecipientData(name, number, "", type))
                .putExtra("TX_SUCCESS_DETAILS", new TxSuccessContent("৳ 100.00", "৳ 0.00", "৳ 100.00", "৳ 2,900.00", "TX1", null))
                .putExtra("VAT_FEE_DATA", new FeeVatData("", ""))
                .putStringArrayListExtra("FAVORITE_NUMBER_LIST", new ArrayList<>());
        // setup() takes the activity through create, start and resume, so its views are inflated
        // and filled before the box is searched for by its text.
        TransactionSuccessActivity screen = Robolectric.buildActivity(TransactionSuccessActivity.class, intent).setup().get();
        // The box, found by its word, ticks.
        tap(screen, screen.getString(label));
        // Tapping the label must tick the box with id save_uddokta_checkbox. The same id serves
        // both the agent wording and the merchant wording passed in as label.
        assertTrue(((CheckBox) screen.findViewById(R.id.save_uddokta_checkbox)).isChecked());
        // The box comes after the rows, Continue after the box.
        assertTrue(above(screen.findViewById(R.id.row_total_amount_tv), screen.findViewById(R.id.save_uddokta_checkbox)));
        // With the check above, this fixes the vertical order: total row, then the box, then
        // Continue.
        assertTrue(above(screen.findViewById(R.id.save_uddokta_checkbox), screen.findViewById(R.id.continue_btn)));
        // Continue with the box ticked is what makes the save happen. The screen then starts
        // HomeActivity, whose intent is read from the shadow's record of started activities.
        screen.findViewById(R.id.continue_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCashOutAtAFavouriteAgentShowsItsFeeAndVatAndNoSaveBox() throws Exception {
        // Every test in this class signs in as the same customer, 01911000004 with PIN 4321.
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        // What the wizard sends after a cash out of 1,000 at an agent among the favourites.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionSuccessActivity.class)
                .putExtra("RECIPIENT", new RecipientData("Rahim Telecom", "01711000002", "", TransactionType2.CASH_OUT))
                .putExtra("TX_SUCCESS_DETAILS", new TxSuccessContent("৳ 1,000.00", "৳ 18.50", "৳ 1,018.50", "৳ 1,981.50", "TX1", null))
                .putExtra("VAT_FEE_DATA", new FeeVatData("18.50", "0.00"))
                .putStringArrayListExtra("FAVORITE_NUMBER_LIST", new ArrayList<>(Collections.singletonList("01711000002")));
        TransactionSuccessActivity screen = Robolectric.buildActivity(TransactionSuccessActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper, so rows filled after setup hold their final
        // text before they are read.
        ShadowLooper.idleMainLooper();
        // The number 01711000002 is already in FAVORITE_NUMBER_LIST, so the screen offers no save
        // box for it.
        assertFalse(screen.findViewById(R.id.save_uddokta_checkbox).isShown());
        assertEquals("Rahim Telecom", text(screen, R.id.recipient_name_textView));
        // The screen shows the eleven digits as five, a hyphen, then six.
        assertEquals("01711-000002", text(screen, R.id.recipient_number_text_view));
        // For a cash out, the fee row carries the total-charge label instead of a plain fee label.
        assertEquals(screen.getString(R.string.total_charge_with_condition_place_holder_text), text(screen, R.id.row_fee_label_tv));
        assertEquals("৳ 18.50", text(screen, R.id.row_fee_content_tv));
        // The fee-excluding-VAT row is visible. With VAT at 0.00 it reads the same 18.50 as the
        // whole fee.
        assertTrue(screen.findViewById(R.id.row_fee_exluding_vat_tv).isShown());
        assertEquals("৳ 18.50", text(screen, R.id.row_fee_exluding_vat_tv));
        assertEquals("৳ 0.00", text(screen, R.id.row_vat_content_tv));
        // Each label stands apart from its value.
        View window = screen.getWindow().getDecorView();
        // Each label is paired with the value the intent supplied: TX1 from TX_SUCCESS_DETAILS,
        // and the 1,000.00 amount.
        assertTrue(besideApart(seen(window, screen.getString(R.string.tx_success_tx_id_label_for_receipt)), seen(window, "TX1")));
        assertTrue(besideApart(seen(window, screen.getString(R.string.amount)), seen(window, "৳ 1,000.00")));
        // The heading, the rows, Continue, then the charge banner's pictures.
        assertTrue(above(screen.findViewById(R.id.header_textView), seen(window, "TX1")));
        // ৳ 1,018.50 is the total from TX_SUCCESS_DETAILS: the 1,000.00 amount plus the 18.50 fee.
        assertTrue(above(seen(window, "৳ 1,018.50"), screen.findViewById(R.id.continue_btn)));
        // The banner has no text, so it is found by a predicate on the app_charge_iv id, and it
        // must sit below Continue.
        assertTrue(above(screen.findViewById(R.id.continue_btn), seen(window, v -> v.getId() == R.id.app_charge_iv, "no banner")));
    }

    @Test
    public void aDpsSubscribeOrReferSuccessShowsNoStrayRows() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        // The DPS intents pass a formatted current time as the last TX_SUCCESS_DETAILS value,
        // where the other tests pass null, and they send no VAT_FEE_DATA.
        String time = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH).format(System.currentTimeMillis());
        // Both DPS types are sent with FEATURE_NAME set to DPS_REFER. Only the recipient's type
        // differs between the two runs.
        for (TransactionType2 type : new TransactionType2[] {TransactionType2.DPS_SUBSCRIBE, TransactionType2.DPS_REFER}) {
            // What the DPS screens send: no transaction id, every amount "0".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionSuccessActivity.class)
                    .putExtra("RECIPIENT", new RecipientData("Rina Begum", "01911000011", "", type))
                    .putExtra("TX_SUCCESS_DETAILS", new TxSuccessContent("0", "0", "0", "0", "", time))
                    .putExtra("FEATURE_NAME", TransactionType2.DPS_REFER.name());
            TransactionSuccessActivity screen = Robolectric.buildActivity(TransactionSuccessActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            // Collects the text of every visible TextView under the content view, so the check
            // covers each row the screen shows.
            List<String> shown = shownTexts(screen.findViewById(android.R.id.content), new ArrayList<>());
            // A lone "0" on screen would be an amount row shown for a flow with no money amounts.
            // The failure message names the type and the collected texts.
            assertFalse(type + " shows " + shown, shown.contains("0"));
        }
    }

    @Test
    public void noSaveBoxShowsAfterSendingMoney() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        // A send money offers no save as a favourite.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionSuccessActivity.class)
                .putExtra("RECIPIENT", new RecipientData("Rina Begum", "01911000011", "", TransactionType2.SEND_MONEY))
                .putExtra("TX_SUCCESS_DETAILS", new TxSuccessContent("৳ 100.00", "৳ 5.00", "৳ 105.00", "৳ 2,895.00", "TX1", null))
                .putExtra("VAT_FEE_DATA", new FeeVatData("", ""));
        // No FAVORITE_NUMBER_LIST is sent, yet the box stays hidden. For send money, the box does
        // not depend on the favourites.
        TransactionSuccessActivity screen = Robolectric.buildActivity(TransactionSuccessActivity.class, intent).setup().get();
        assertFalse(screen.findViewById(R.id.save_uddokta_checkbox).isShown());
        // Send money's total row and button use the generic total and continue strings.
        assertEquals(screen.getString(R.string.text_total), text(screen, R.id.row_total_label_tv));
        assertEquals(screen.getString(R.string.common_continue_text), text(screen, R.id.continue_btn));
    }

    @Test
    public void theAgentCashedOutAtBecomesAFavourite() throws Exception {
        // The returned service is kept so the favourite agents can be read back after the screen
        // has saved one.
        DfsApiService service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        // Runs the success screen with the agent outside the favourites, ticks the box labelled
        // save_uddokta_text, and continues home.
        saveAsFavourite("Rahim Telecom", "01711000002", TransactionType2.CASH_OUT, R.string.save_uddokta_text);

        List<String> names = new ArrayList<>();
        // saveAsFavourite does not wait for the save. The favourite list is therefore requested
        // again, at most 20 times, until it comes back non-empty.
        for (int i = 0; i < 20 && names.isEmpty(); i++) {
            service.getFavoriteAgentList(new AgentListCallback() {
                @Override
                public void onSuccess(AgentListResponse response) {
                    List<String> found = new ArrayList<>();
                    for (AgentData agent : response.getContent()) found.add(agent.getOrgName());
                    // Hands the agents' organisation names to the wait below.
                    SignedIn.answer(found);
                }

                @Override
                public void onFailure(String code, String message) {
                    // A failure is answered as well, with the code and message joined by a space.
                    SignedIn.answer(code + " " + message);
                }
            });
            names = (List<String>) SignedIn.await();
        }
        // Exactly one favourite is expected: the agent just saved. A second or leftover entry
        // would change the printed list.
        assertEquals("[Rahim Telecom]", names.toString());
        // A new cash out's picker lists the agent under its heading.
        RecyclerView list = RecipientPickerTest.open("CASH_OUT").findViewById(R.id.contact_list_rv);
        // Two items are waited for: the heading row and the one agent.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The heading is expected as "# " plus the agent tab title, and the entry as the name
        // followed by the hyphenated number.
        assertEquals(Arrays.asList("# " + list.getContext().getString(R.string.people_uddokta_fragment_tab_title), "Rahim Telecom 01711-000002"),
                RecipientPickerTest.rows(list));
    }

    @Test
    public void theMerchantPaidBecomesAFavourite() throws Exception {
        // Same flow as the agent test, for the merchant paid, using the save_merchant_text label.
        DfsApiService service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        saveAsFavourite("Shapla Pharmacy", "01611000005", TransactionType2.PAYMENT, R.string.save_merchant_text);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < 20 && names.isEmpty(); i++) {
            service.getFavoriteMerchantList(new MerchantListCallback() {
                @Override
                public void onSuccess(MerchantListResponse response) {
                    List<String> found = new ArrayList<>();
                    // Merchants are read back by getName, where agents were read by getOrgName.
                    for (MerchantData merchant : response.getContent()) found.add(merchant.getName());
                    SignedIn.answer(found);
                }

                @Override
                public void onFailure(String code, String message) {
                    SignedIn.answer(code + " " + message);
                }
            });
            names = (List<String>) SignedIn.await();
        }
        assertEquals("[Shapla Pharmacy]", names.toString());
        // A new payment's picker lists the merchant under its heading.
        RecyclerView list = RecipientPickerTest.open("PAYMENT").findViewById(R.id.contact_list_rv);
        // Two items again: the merchant heading and the one saved merchant.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The merchant section's heading is the fav_merchant string, not the agent tab title.
        assertEquals(Arrays.asList("# " + list.getContext().getString(R.string.fav_merchant), "Shapla Pharmacy 01611-000005"),
                RecipientPickerTest.rows(list));
    }
}
