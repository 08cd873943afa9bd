/*
 * Registers customers against the test server in two ways: through RegistrationViewModel directly,
 * and by driving CustomerRegistrationActivity with the helpers inherited from StandInServer. The
 * @Before method runs before every test, so the screen-driven tests also rely on its agent login
 * even though they never touch the form field. View-model tests pass events through
 * SignedIn.answer and read them back with SignedIn.await, one event per await. Each outcome is
 * checked on the server side, either through a KycListViewModel's pending list or through the
 * server's balance for the new number.
 */
package com.bradavio.dfs.ui.register;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEvent;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.kyc.KycListViewModel;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.enums.KycDocumentIdType;
import com.bradavio.konapayment.sdk.map.client.model.DfsKycData;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An agent registers a customer as the registration form runs it: the form's checks, the confirmation, the request
 * to the stand-in server; the customer's KYC form then waits in the agent's pending KYC list.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerRegistrationTest extends StandInServer {
    private RegistrationViewModel form;

    /** The agent logs in on the agent flavour's application type; the form is filled as the agent types it. */
    @Before
    public void agentFillsTheForm() throws Exception {
        // The returned service is handed to the view model so its requests go to the test server
        // under this agent's session.
        DfsApiService service = SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");

        Application app = RuntimeEnvironment.getApplication();
        form = new RegistrationViewModel(app, service);
        // Progress events are dropped so that each SignedIn.await gets the next meaningful event
        // (confirm, success or failure) rather than a spinner toggle.
        form.getMessageEventSender$dh().observeForever(event -> {
            if (event.getEventType() != MessageEventType.SHOW_PROGRESS_VIEW && event.getEventType() != MessageEventType.SHOW_PROGRESS_DIALOG
                    && event.getEventType() != MessageEventType.HIDE_PROGRESS_VIEW) {
                SignedIn.answer(event);
            }
        });
        // The spaced mobile text reaches the server without spaces: the success test expects
        // "01911000099" for "019 1100 0099".
        form.getCustomerMobile().set("019 1100 0099");
        form.getCustomerPhotoId().set("1985123456789");
        form.getCustomerDateOfBirth().set("12/04/1990");
        // The numeric birth date is a separate member from the text set above, so both are set.
        form.setDateOfBirth(639878400000L);
        form.getCustomerKycTrackingNo().set("KYC0099");
        // List position 0 with "NID" reaches the server as id type "0", as the success test
        // asserts.
        form.getPosition().set(0);
        form.getIdType().set("NID");
        form.setMnoType("GP");
        form.setInterestBearing("NO");
    }

    /**
     * Registration is two-step: the click only raises CONFIRM_REGISTRATION, and registerACustomer
     * sends the request. The return value is the event that follows, either success or failure.
     */
    private MessageEvent submit() throws InterruptedException {
        form.onRegistrationBtnClicked();
        assertEquals(MessageEventType.CONFIRM_REGISTRATION, ((MessageEvent) SignedIn.await()).getEventType());
        form.registerACustomer();
        return (MessageEvent) SignedIn.await();
    }

    @Test
    public void agentRegistersACustomerWhoseKycWaitsInTheAgentsList() throws Exception {
        assertEquals(MessageEventType.CUSTOMER_REGISTRATION_SUCCESS, submit().getEventType());

        // A fresh list view model over the SDK's repository reads the pending KYC list for the
        // agent signed in above.
        KycListViewModel list = new KycListViewModel(RuntimeEnvironment.getApplication(), DfsSdk.getInstance().getDfsRepository());
        list.getMessageBroadCaster$dh().observeForever(event -> {
            // Only DATA_UPDATED hands the list to the waiting test; other broadcasts are ignored.
            if (event.getEventType() == MessageEventType.DATA_UPDATED) SignedIn.answer(list.getKycTrackingList$dh());
        });
        list.getOwnPendingKycList(true);
        @SuppressWarnings("unchecked")
        java.util.List<DfsKycData> pending = (java.util.List<DfsKycData>) SignedIn.await();
        // Takes the last entry, which assumes a newly registered customer is appended at the end
        // of the pending list.
        DfsKycData registered = pending.get(pending.size() - 1);
        assertEquals("KYC0099", registered.getKycTrackingNo());
        assertEquals("01911000099", registered.getMobileNo());
        assertEquals("0", registered.getIdType());
    }

    @Test
    public void agentFillsTheScreensFormAndConfirms() throws Exception {
        // The agent finds each field by its hint, and answers the interest question by its word.
        CustomerRegistrationActivity screen = Robolectric.buildActivity(CustomerRegistrationActivity.class).setup().get();
        // Fields are found by their hint text, as a user would read them, not by view id.
        field(screen, R.string.form_label_kyc_tracking_number).setText("KYC0098");
        field(screen, R.string.login_mobile_number_hint).setText("01911000098");
        field(screen, R.string.form_label_id_type).performClick();
        // Picks the first row of the list dialog opened by the click.
        pickRow(0);
        field(screen, R.string.form_label_id_number).setText("1985123456788");
        field(screen, R.string.form_label_date_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 3 selects the fourth month.
        picker.updateDate(1990, 3, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The interest label must be on screen before its Yes option is tapped.
        seen(screen.getWindow().getDecorView(), screen.getString(R.string.form_label_interest_bearing));
        tap(screen, screen.getString(R.string.customer_registration_interest_bearing_radio_yes_text));
        // The operator, picked last, shows in its field and completes the form.
        EditText operator = field(screen, R.string.mno_selection_header);
        operator.performClick();
        pickRow(0);
        // Waits until the operator field shows the first entry of the operator array, which
        // confirms the pick landed in this field.
        waitTicking(() -> screen.getResources().getStringArray(R.array.top_up_operator_type_spinner_content)[0].contentEquals(operator.getText()));
        // The submit button enables only once the form is complete, so tapping earlier would do
        // nothing.
        waitTicking(() -> screen.findViewById(R.id.progress_btn).isEnabled());

        tap(screen, screen.getString(R.string.common_submit_text));
        // A one-element array lets the lambda below store the fragment it finds, because a lambda
        // cannot assign a local variable.
        Fragment[] confirm = new Fragment[1];
        waitFor(() -> (confirm[0] = screen.getSupportFragmentManager().findFragmentByTag("confirmation_dialog")) != null);
        // The sheet names each value it shows; its Confirm registers.
        waitTicking(() -> ((DialogFragment) confirm[0]).getDialog() != null && ((DialogFragment) confirm[0]).getDialog().isShowing());
        View sheet = ((DialogFragment) confirm[0]).getDialog().getWindow().getDecorView();
        for (int label : new int[] {R.string.form_label_kyc_tracking_number, R.string.login_mobile_number_hint, R.string.form_label_id_type,
                R.string.form_label_id_number, R.string.form_label_date_of_birth, R.string.form_label_interest_bearing}) {
            seen(sheet, screen.getString(label));
        }
        seen(sheet, "KYC0098");
        seen(sheet, screen.getString(R.string.common_yes_text));
        // seen returns the matching view, so the Confirm label found on the sheet is clicked
        // directly.
        seen(sheet, screen.getString(R.string.form_confirm)).performClick();
        TextView button = screen.findViewById(R.id.progress_btn);
        // The button's text switching to the success string marks a completed registration.
        waitTicking(() -> screen.getString(R.string.customer_registraion_btn_success_text).contentEquals(button.getText()));
        // compareTo ignores scale, so a balance of 0.00 still equals BigDecimal.ZERO, where equals
        // would fail.
        assertEquals(0, BigDecimal.ZERO.compareTo(server.balanceOf("01911000098")));
    }

    /**
     * Each ID type the screen's list offers reaches the server as the document its row names: the agent, reading the
     * screen in English (Settings' language), picks the row, fills the rest and confirms; the registered customer's
     * KYC form in the agent's list then holds that document's code.
     */
    @Test
    public void eachIdTypeThePickerOffersReachesTheServerAsThatDocument() throws Exception {
        new SharedPreferenceStore(RuntimeEnvironment.getApplication()).putCurrentLanguage("en");
        int rows = 1;
        for (int row = 0; row < rows; row++) {
            // Row 0 gives "01911000095", and each later row gets its own number.
            String number = "0191100009" + (5 + row);
            // A fresh screen for each row keeps earlier picks from carrying over.
            CustomerRegistrationActivity screen = Robolectric.buildActivity(CustomerRegistrationActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.kyc_tracking_number_input_view)).setText("KYC009" + (5 + row));
            ((EditText) screen.findViewById(R.id.mobile_no_input_view)).setText(number);
            screen.findViewById(R.id.id_type_input_view).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
            rows = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getAdapter().getItemCount();
            pickRow(row);
            // The picked row's text is read now; it is compared with the server's code at the end
            // of the pass.
            String document = ((TextView) screen.findViewById(R.id.id_type_input_view)).getText().toString();
            ((EditText) screen.findViewById(R.id.identification_no_input_view)).setText("A0912345" + row);
            screen.findViewById(R.id.mno_type_input_view).performClick();
            pickRow(0);
            screen.findViewById(R.id.birth_date_input_view).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1990, 3, 12);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitTicking(() -> screen.findViewById(R.id.progress_btn).isEnabled());
            screen.findViewById(R.id.progress_btn).performClick();
            Fragment[] confirm = new Fragment[1];
            // The confirmation fragment is found by its tag; its positive action sends the
            // registration.
            waitFor(() -> (confirm[0] = screen.getSupportFragmentManager().findFragmentByTag("confirmation_dialog")) != null);
            confirm[0].requireView().findViewById(R.id.action_positive_view).performClick();
            TextView button = screen.findViewById(R.id.progress_btn);
            waitTicking(() -> screen.getString(R.string.customer_registraion_btn_success_text).contentEquals(button.getText()));

            KycListViewModel list = new KycListViewModel(RuntimeEnvironment.getApplication(), DfsSdk.getInstance().getDfsRepository());
            list.getMessageBroadCaster$dh().observeForever(event -> {
                if (event.getEventType() == MessageEventType.DATA_UPDATED) SignedIn.answer(list.getKycTrackingList$dh());
            });
            list.getOwnPendingKycList(true);
            @SuppressWarnings("unchecked")
            java.util.List<DfsKycData> pending = (java.util.List<DfsKycData>) SignedIn.await();
            // Filters by mobile number because the list also holds customers registered in earlier
            // passes.
            DfsKycData registered = pending.stream().filter(k -> number.equals(k.getMobileNo())).findFirst().get();
            // Row text is turned into a constant name: "Abc Def" becomes "ABC_DEF", which must
            // equal the enum constant the server's code maps to.
            assertEquals(document.toUpperCase(Locale.ROOT).replace(' ', '_'),
                    KycDocumentIdType.getKycDocumentType(Integer.parseInt(registered.getIdType())).name());
        }
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefusedWithTheServersMessage() throws Exception {
        // Replaces the mobile number from @Before with one the server already holds, so submit
        // ends in failure.
        form.getCustomerMobile().set("019 1100 0004");
        MessageEvent answer = submit();
        assertEquals(MessageEventType.CUSTOMER_REGISTRATION_FAILURE, answer.getEventType());
        // The failure event's arg1 carries the server's message text unchanged.
        assertEquals("An account already exists for 01911000004", answer.getArg1());
    }
}
