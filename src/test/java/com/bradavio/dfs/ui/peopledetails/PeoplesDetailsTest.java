/*
 * Drives the customer's details screen for a saved agent, a saved merchant and a phone contact
 * against the test server the base class runs. Each test first signs in through customer(), then
 * opens the screen with a ContactInfo and a people type and checks which activity an action tap
 * starts. Deletes go through deleteConfirmed, which confirms in the sheet, waits for the screen to
 * finish and only then asks the server for the remaining favourites. Server calls made with an
 * Answer are each followed by SignedIn.await, which returns the value Answer handed to
 * SignedIn.answer.
 */
package com.bradavio.dfs.ui.peopledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity;
import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.MnoValue;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.transaction.TransactionActivity;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.MerchantListCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.MerchantListResponse;
import com.bradavio.nagad.dh.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The customer's details of a saved agent, a saved merchant and a phone contact: the agent and merchant leave the
 * server's favourites on the confirmed delete; cash out and top-up open the wizard, a top-up to a number of unknown
 * operator through the operator picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class PeoplesDetailsTest extends StandInServer {
    /**
     * Every test calls this first, so the screens act for this signed-in customer and the returned
     * service adds and lists that customer's favourites.
     */
    private static DfsApiService customer() throws InterruptedException {
        return SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
    }

    /**
     * The recipient carries exactly one number, so the details list shows one row; the tests pass
     * UDDOKTA, MERCHANT or CONTACT as the type.
     */
    private static PeoplesDetailsActivity open(String name, String number, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeoplesDetailsActivity.class)
                .putExtra("RECIPIENT", new ContactInfo(name, Collections.singletonList(number))).putExtra("PEOPLE_TYPE", type);
        return Robolectric.buildActivity(PeoplesDetailsActivity.class, intent).setup().get();
    }

    /**
     * Taps the row's delete icon and confirms; the screen closes once the server has removed the favourite, and the
     * server's list of the customer's favourites of that kind then holds none.
     */
    private static void deleteConfirmed(PeoplesDetailsActivity screen, Consumer<Answer> favourites) throws InterruptedException {
        RecyclerView numbers = screen.findViewById(R.id.contact_number_rv);
        // Measuring and laying out at a fixed size makes the RecyclerView create its child rows;
        // without it getChildAt(0) finds no row.
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1000, 1000);
        numbers.getChildAt(0).findViewById(R.id.favorite_indicator_iv).performClick();
        // The tap on the icon shows a sheet; its positive action sends the delete to the server.
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        // Finishing comes only after the server has removed the favourite, so the list request
        // below already sees the delete.
        waitFor(screen::isFinishing);
        // favourites is a method reference such as service::getFavoriteAgentList; the Answer turns
        // the list it gets into its size.
        favourites.accept(new Answer());
        // An empty list answers the boxed Integer 0, which equals the expected 0.
        assertEquals(0, SignedIn.await());
    }

    /** The server's answer: "saved", or how many favourites it lists. */
    private static final class Answer implements NoResultCallback, AgentListCallback, MerchantListCallback {
        @Override
        public void onSuccess() {
            SignedIn.answer("saved");
        }

        @Override
        public void onSuccess(AgentListResponse response) {
            // The size of the response's content is the count the delete check compares, whichever
            // kind the list holds.
            SignedIn.answer(response.getContent().size());
        }

        @Override
        public void onSuccess(MerchantListResponse response) {
            SignedIn.answer(response.getContent().size());
        }

        @Override
        public void onFailure(String code, String message) {
            // A failure answers code and message as text, so an assertion expecting "saved" or a
            // count fails instead of waiting on.
            SignedIn.answer(code + " " + message);
        }
    }

    @Test
    public void savedAgentCashesOutThenLeavesTheFavourites() throws Exception {
        DfsApiService service = customer();
        // The agent is saved on the server first, so the delete later has a favourite to remove.
        service.addAgentToFavorites("01711000002", new Answer());
        assertEquals("saved", SignedIn.await());
        PeoplesDetailsActivity screen = open("Rahim Telecom", "01711000002", "UDDOKTA");

        tap(screen, screen.getString(R.string.tx_type_cash_out));
        Intent wizard = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), wizard.getComponent().getClassName());
        // RecipientData is compared as a whole: name, number, an empty third value and the
        // transaction type.
        assertEquals(new RecipientData("Rahim Telecom", "01711000002", "", TransactionType2.CASH_OUT), wizard.getSerializableExtra("RECIPIENT"));

        deleteConfirmed(screen, service::getFavoriteAgentList);
    }

    @Test
    public void agentWithoutNumbersStaysOnCashOut() throws Exception {
        customer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeoplesDetailsActivity.class)
                .putExtra("RECIPIENT", new ContactInfo("Rahim Telecom", Collections.emptyList())).putExtra("PEOPLE_TYPE", "UDDOKTA");
        PeoplesDetailsActivity screen = Robolectric.buildActivity(PeoplesDetailsActivity.class, intent).setup().get();
        // No number to act on: cash out opens nothing, and the screen stays.
        tap(screen, screen.getString(R.string.tx_type_cash_out));
        // A null next intent means the tap started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void savedMerchantLeavesTheFavourites() throws Exception {
        DfsApiService service = customer();
        service.addMerchantToFavorites("01611000005", new Answer());
        assertEquals("saved", SignedIn.await());
        // The merchant's favourites list is the one checked empty after the delete.
        deleteConfirmed(open("Shapla Pharmacy", "01611000005", "MERCHANT"), service::getFavoriteMerchantList);
    }

    @Test
    public void contactsTopUpGoesThroughTheOperatorPicker() throws Exception {
        customer();
        // No top-up to this number yet, so its operator is not known: the operator picker comes first.
        PeoplesDetailsActivity screen = open("Karim", "01712345678", "CONTACT");
        tap(screen, screen.getString(R.string.activity_title_top_up));
        // Robolectric records the started intent instead of launching it, so the picker is built
        // from it below.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewMnoSelectionActivity.class.getName(), pick.getComponent().getClassName());

        NewMnoSelectionActivity operators = Robolectric.buildActivity(NewMnoSelectionActivity.class, pick).setup().get();
        // Each operator's tile shows its name; the user taps Robi's.
        tap(operators, operators.getString(R.string.mno_robi));
        Intent topUp = shadowOf(operators).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), topUp.getComponent().getClassName());
        // The picked operator travels as its name in a string extra.
        assertEquals("ROBI", topUp.getStringExtra("MNO_NAME"));

        // The wizard tops up on the operator picked, not the one the number's prefix suggests.
        TransactionActivity wizard = Robolectric.buildActivity(TransactionActivity.class, topUp).setup().get();
        // The amount fragment appearing marks the wizard as set up, by which point the view model
        // holds the operator.
        waitFor(() -> wizard.getSupportFragmentManager().findFragmentByTag("AMOUNT_INPUT_FRAGMENT") != null);
        assertEquals(MnoValue.ROBI, wizard.txViewModel.getMnoType().getValue());
    }

    @Test
    public void contactsNumberPickedAfterTheScreenIsRecreatedOpensTheWizard() throws Exception {
        customer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeoplesDetailsActivity.class).putExtra("PEOPLE_TYPE", "CONTACT")
                .putExtra("RECIPIENT", new ContactInfo("Karim", Arrays.asList("01712345678", "01812345678")));
        // The controller is kept so the same activity can be recreated after the tap.
        ActivityController<PeoplesDetailsActivity> controller = Robolectric.buildActivity(PeoplesDetailsActivity.class, intent).setup();
        tap(controller.get(), controller.get().getString(R.string.activity_title_send_money));
        // The phone turns while the number picker is open; the system brings the picker back, and the user picks the second number.
        PeoplesDetailsActivity screen = controller.recreate().get();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(screen.getString(R.string.send_money_to_text));
        ListView numbers = picker.requireView().findViewById(R.id.contact_number_lv);
        // As with the RecyclerView, the ListView has no child rows until measured and laid out.
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1000, 1000);
        View row = numbers.getChildAt(1);
        // Position 1 picks the second of the contact's two numbers.
        numbers.performItemClick(row, 1, 1);
        Intent wizard = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransactionActivity.class.getName(), wizard.getComponent().getClassName());
        // The expected number is read from the picked row, so the check holds for whatever form
        // the row shows it in.
        assertEquals(new RecipientData("Karim", ((TextView) row.findViewById(R.id.contact_number_tv)).getText().toString(), "", TransactionType2.SEND_MONEY),
                wizard.getSerializableExtra("RECIPIENT"));
    }
}
