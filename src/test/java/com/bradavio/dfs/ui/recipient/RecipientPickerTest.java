package com.bradavio.dfs.ui.recipient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.customer.AgentBuild;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recipient picker: the customer's own number, recent and frequent recipients of earlier top-ups, a search by
 * name and the pick handed back; the saved merchants from the server; an agent's referral eligibility check.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipientPickerTest extends StandInServer {
    public static RecipientPickerActivity open(String type) {
        return Robolectric.buildActivity(RecipientPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipientPickerActivity.class).putExtra("RECIPIENT_TYPE", type))
                .setup().get();
    }

    /** The rows the list shows: a section's title, a contact's name and number. */
    public static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.section_header_tv);
            rows.add(header != null ? "# " + header.getText()
                    : ((TextView) row.findViewById(R.id.contact_name_tv)).getText() + " " + ((TextView) row.findViewById(R.id.single_contact_number_tv)).getText());
        }
        return rows;
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void topUpPickerListsOwnRecentAndFrequentNumbersAndSearchesThem() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        // What earlier top-ups left behind: two to Karim, one to Rina.
        LocalDataRepository local = DfsSdk.getInstance().getLocalDataRepository();
        local.saveRecentTransaction("TOP_UP", new ContactInfo("Karim", Collections.singletonList("01712345678")));
        local.saveRecentTransaction("TOP_UP", new ContactInfo("Rina Begum", Collections.singletonList("01911000011")));
        local.saveRecentTransaction("TOP_UP", new ContactInfo("Karim", Collections.singletonList("01712345678")));

        RecipientPickerActivity picker = open("TOP_UP");
        RecyclerView list = picker.findViewById(R.id.contact_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        List<String> shown = rows(list);
        assertEquals("# " + picker.getString(R.string.my_account_text), shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith("Nasrin Akter"));
        assertEquals("# " + picker.getString(R.string.recent_text), shown.get(2));
        // The most frequent recipient heads the frequent section.
        int frequent = shown.indexOf("# " + picker.getString(R.string.favorite_list));
        assertTrue(shown.toString(), shown.get(frequent + 1).startsWith("Karim"));

        // The field under the number's hint searches: a name no one has shows the message under it, not behind it.
        EditText search = field(picker, R.string.login_mobile_number_hint);
        search.setText("Zubair");
        TextView none = picker.findViewById(R.id.no_contact_tv);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        int[] message = new int[2], typed = new int[2];
        seen(picker.getWindow().getDecorView(), picker.getString(R.string.search_contact_is_not_found)).getLocationInWindow(message);
        search.getLocationInWindow(typed);
        assertTrue(message[1] >= typed[1] + search.getHeight());
        // Searching keeps the matching rows under their sections; a pick goes back to the caller.
        search.setText("Rina");
        waitFor(() -> list.getAdapter().getItemCount() < 6);
        shown = rows(list);
        assertEquals("# " + picker.getString(R.string.recent_text), shown.get(0));
        assertTrue(shown.toString(), shown.get(1).startsWith("Rina Begum"));
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("01911000011", shadowOf(picker).getResultIntent().getStringExtra("ACCOUNT_NUMBER").replaceAll("[^0-9]", ""));
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void savedMerchantsComeFromTheServer() throws Exception {
        DfsApiService service = SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        service.addMerchantToFavorites("01611000005", SignedIn.answering("saved"));
        assertEquals("saved", SignedIn.await());

        // The payment's picker lists them under their heading.
        RecipientPickerActivity picker = open("PAYMENT");
        RecyclerView list = picker.findViewById(R.id.contact_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = rows(list);
        assertEquals("# " + picker.getString(R.string.fav_merchant), shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith("Shapla Pharmacy"));
        assertEquals(Collections.singletonList("01611000005"), picker.recipientPickerViewModel.getFavoriteNumberList());
    }

    @Test
    @Config(application = AgentBuild.class)
    public void agentChecksACustomersReferralEligibility() throws Exception {
        SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        RecipientPickerActivity picker = open("REFERRAL");
        RecipientPickerViewModel viewModel = picker.recipientPickerViewModel;
        RecyclerView list = picker.findViewById(R.id.contact_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The outcomes, not the progress and scrim views shown meanwhile.
        viewModel.getMessageBroadCaster().observeForever(event -> {
            if (!event.getEventType().name().contains("_VIEW")) SignedIn.answer(event.getEventType());
        });
        ((EditText) picker.findViewById(R.id.recipient_number_input_view)).setText("01911000011");

        // The agent's own number comes from its partner info; the check sends it with the customer's.
        viewModel.updateInfo();
        assertEquals(MessageEventType.PARTNER_INFO_UPDATION, SignedIn.await());
        viewModel.checkReferralEligibilityForRobiBase();
        assertEquals(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_SUCCESS, SignedIn.await());
        assertEquals("50", viewModel.getRefferedAmount());

        // A distributor is not a customer to refer.
        ((EditText) picker.findViewById(R.id.recipient_number_input_view)).setText("01711000001");
        viewModel.checkReferralEligibilityForRobiBase();
        assertEquals(MessageEventType.REFERRAL_ROBI_BASE_ELIGIBILITY_CHECK_FAILURE, SignedIn.await());
    }
}
