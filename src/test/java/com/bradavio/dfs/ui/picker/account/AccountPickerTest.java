package com.bradavio.dfs.ui.picker.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.nagad.dh.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The distributor's child accounts from the server; the picked one's number goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AccountPickerTest extends StandInServer {
    @Test
    public void distributorPicksAChildAccount() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.account_list_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The rows on the screen: the distributor's agents, merchant and DSO of the seed, by name.
        View window = picker.getWindow().getDecorView();
        for (String name : Arrays.asList("Rahim Telecom", "Karim Store", "Shapla Pharmacy", "Jamal Uddin")) {
            seen(window, name);
        }
        assertFalse(has(window, "Nasrin Akter"));

        // The search in the screen's bar: its word opens the field, the typed name leaves only that account's row.
        tap(picker, picker.getString(R.string.text_search));
        ((EditText) picker.findViewById(R.id.search_src_text)).setText("Karim");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(picker, "Karim Store");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("01811000003", shadowOf(picker).getResultIntent().getStringExtra("MOBILE_NUMBER"));
    }

    /** The server refuses the list (the session has ended): its message shows in a dialog, the screen stays. */
    @Test
    public void refusedListShowsTheServerMessage() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001").performLogOut();
        waitFor(() -> KonaPaymentSdk.getInstance().getXAuthToken() == null);
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class).setup().get();
        waitTicking(() -> shown(ShadowDialog.getLatestDialog(), "Your session has expired, please log in again"));
        assertFalse(picker.isFinishing());
    }
}
