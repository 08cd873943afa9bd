package com.bradavio.dfs.ui.kyc;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

/** The distributor opens an agent's pending KYC forms: the list the server holds for that agent, a form's details. */
@RunWith(RobolectricTestRunner.class)
public class PendingKycTest extends StandInServer {
    @Test
    @SuppressWarnings("unchecked")
    public void anAgentsPendingKycFormsAreListedWithTheirDetails() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Application app = RuntimeEnvironment.getApplication();
        PendingKycActivity screen = Robolectric.buildActivity(PendingKycActivity.class,
                new Intent(app, PendingKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup().get();

        RecyclerView list = screen.findViewById(R.id.kyc_list_rv);
        // The list holds the forms plus its load-more row; a row is what the list's adapter binds at that position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        waitFor(() -> rows.getItemCount() == 2);
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals("01911-000007", ((TextView) row.findViewById(R.id.kyc_customer_phone_no_tv)).getText().toString());

        row.performClick();
        ShadowLooper.idleMainLooper();
        View detail = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("kyc_detail")).requireView();
        assertEquals("KYC-0001", ((TextView) detail.findViewById(IdResources.kyc_tracking_no_view)).getText().toString());
        assertEquals(screen.getString(R.string.kyc_document_type_nid), ((TextView) detail.findViewById(IdResources.id_type_view)).getText().toString());
        assertEquals("12/04/1990", ((TextView) detail.findViewById(IdResources.birth_date_view)).getText().toString());
    }
}
