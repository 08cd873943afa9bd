package com.bradavio.dfs.ui.kyc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The distributor receives an agent's KYC form: it leaves the agent's pending list and shows in the collected list. */
@RunWith(RobolectricTestRunner.class)
public class CollectKycTest extends StandInServer {
    /** The list's adapter (its forms plus the load-more row), once a page has arrived. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(RecyclerView list) throws InterruptedException {
        // The adapter is cast to the generic row type so the tests can call createViewHolder and
        // bindViewHolder with the adapter's own view types.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A count of 2 is one form plus the load-more row, so this returns only once the first
        // page has been applied.
        waitFor(() -> rows.getItemCount() == 2);
        return rows;
    }

    @Test
    public void distributorReceivesAnAgentsKycForm() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Application app = RuntimeEnvironment.getApplication();
        PendingKycActivity pending = Robolectric.buildActivity(PendingKycActivity.class,
                new Intent(app, PendingKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup().get();
        RecyclerView pendingList = pending.findViewById(R.id.kyc_list_rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> pendingRows = rows(pendingList);
        // Creating and binding the holder directly gives the row's views without depending on
        // which rows the RecyclerView has laid out; position 0 is taken as the form.
        RecyclerView.ViewHolder form = pendingRows.createViewHolder(pendingList, pendingRows.getItemViewType(0));
        pendingRows.bindViewHolder(form, 0);

        form.itemView.findViewById(R.id.kyc_receive_btn).performClick();
        // The count dropping from 2 to 1 shows the form left the pending list and only the
        // load-more row remains.
        waitFor(() -> pendingRows.getItemCount() == 1);

        CollectedKycActivity collected = Robolectric.buildActivity(CollectedKycActivity.class,
                new Intent(app, CollectedKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup().get();
        seen(collected.getWindow().getDecorView(), collected.getString(R.string.kyc_fragment_collected_type));
        RecyclerView collectedList = collected.findViewById(R.id.kyc_list_rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> collectedRows = rows(collectedList);
        RecyclerView.ViewHolder received = collectedRows.createViewHolder(collectedList, collectedRows.getItemViewType(0));
        collectedRows.bindViewHolder(received, 0);
        // The number appears grouped with a hyphen, as the row formats it.
        assertEquals("01911-000007", ((TextView) received.itemView.findViewById(R.id.kyc_customer_phone_no_tv)).getText().toString());
    }

    @Test
    public void collectedListComesBackWhenThePhoneTurns() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        // setup() takes the activity through create, start and resume before the recreate below.
        ActivityController<CollectedKycActivity> controller = Robolectric.buildActivity(CollectedKycActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CollectedKycActivity.class).putExtra("AGENT_USER_ID", "1711000002")).setup();
        // The phone turns: the screen comes back with its search box restored and its list.
        CollectedKycActivity screen = controller.recreate().get();
        seen(screen.getWindow().getDecorView(), screen.getString(R.string.kyc_fragment_collected_type));
    }
}
