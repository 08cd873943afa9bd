package com.bradavio.dfs.ui.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The distributor opens an agent's pending KYC forms: the list the server holds for that agent, a form's details. */
@RunWith(RobolectricTestRunner.class)
public class PendingKycTest extends StandInServer {
    @Test
    public void anAgentsPendingKycFormsAreListedWithTheirDetails() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Application app = RuntimeEnvironment.getApplication();
        PendingKycActivity screen = Robolectric.buildActivity(PendingKycActivity.class,
                new Intent(app, PendingKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup().get();

        // The list holds the forms plus its load-more row; the list shows, not the no-KYC message.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.kyc_list_rv)).getAdapter().getItemCount() == 2);
        // The number is shown hyphen-grouped, so the tap looks for that text, not the raw digits.
        tap(screen, "01911-000007");
        // This confirms the list branch was taken: the no-KYC message stays hidden while forms
        // exist.
        assertFalse(screen.findViewById(R.id.kyc_list_error_tv).isShown());
        // If no dialog was added under that tag, the lookup yields null and requireView fails the
        // test with an exception.
        View detail = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("kyc_detail")).requireView();
        // The ids come from IdResources, not R, because the detail views are looked up that way
        // here.
        assertEquals("KYC-0001", ((TextView) detail.findViewById(IdResources.kyc_tracking_no_view)).getText().toString());
        assertEquals(screen.getString(R.string.kyc_document_type_nid), ((TextView) detail.findViewById(IdResources.id_type_view)).getText().toString());
        assertEquals("12/04/1990", ((TextView) detail.findViewById(IdResources.birth_date_view)).getText().toString());
    }

    /** The message stands mid-screen: the window is a 720x1280 phone's, as seen() draws it. */
    @Test
    public void anAgentWithNoPendingKycShowsTheMessageInsteadOfTheList() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        PendingKycActivity screen = Robolectric.buildActivity(PendingKycActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PendingKycActivity.class).putExtra("AGENT_USER_ID", "1811000003")).setup().get();
        // The message appears only after the empty page arrives, so the test waits for it before
        // checking the text.
        waitTicking(() -> screen.findViewById(R.id.kyc_list_error_tv).isShown());
        seen(screen.getWindow().getDecorView(), screen.getString(R.string.kyc_no_pending_kyc_text));
        // The list and the message are exclusive: with no forms, the list view is hidden.
        assertFalse(screen.findViewById(R.id.kyc_list_rv).isShown());
    }

    @Test
    public void aFormsDetailsOpenAfterThePhoneTurns() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        ActivityController<PendingKycActivity> controller = Robolectric.buildActivity(PendingKycActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PendingKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup();
        // The first page is loaded before the turn, so the recreate replaces an activity that
        // already holds data.
        waitFor(() -> ((RecyclerView) controller.get().findViewById(R.id.kyc_list_rv)).getAdapter().getItemCount() == 2);
        // The phone turns: the list comes back, and a tap on its form opens the details on the screen now shown.
        PendingKycActivity screen = controller.recreate().get();
        // The recreated activity has its own RecyclerView and adapter, so the count is awaited
        // again on the new instance.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.kyc_list_rv)).getAdapter().getItemCount() == 2);
        tap(screen, "01911-000007");
        // The dialog is looked up in the new activity's fragment manager, proving the tap opens it
        // on the screen now shown.
        View detail = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("kyc_detail")).requireView();
        assertEquals("KYC-0001", ((TextView) detail.findViewById(IdResources.kyc_tracking_no_view)).getText().toString());
    }
}
