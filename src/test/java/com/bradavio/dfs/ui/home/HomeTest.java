package com.bradavio.dfs.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.sdk.util.FormatUtils;
import com.bradavio.dfs.ui.adapter.AccountListAdapter;
import com.bradavio.dfs.ui.notification.NotificationListActivity;
import com.bradavio.dfs.ui.txlog.TxLogActivity;
import com.bradavio.nagad.dh.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The distributor's home after login, as the screen shows it: its title, name and number, its DSO list, its balance from
 * the stand-in server, and the drawer its menu button opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInServer {
    @Test
    public void homeShowsTheDistributorsDsos() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView dsos = home.findViewById(R.id.account_list_rv);
        // The adapter counts its load-more row from the start: wait for the accounts themselves.
        waitFor(() -> !((AccountListAdapter) dsos.getAdapter()).getDisplayedAccounts().isEmpty());
        // The screen shows its title, the distributor's name and labelled number, and the DSO rows.
        View screen = home.getWindow().getDecorView();
        seen(screen, home.getString(R.string.dashboard_nagad_title));
        seen(screen, "Motijheel Distribution House");
        seen(screen, home.getString(R.string.text_account_number));
        seen(screen, "+88 01711-000001");
        // The seed's five accounts under this distributor, in the server's order.
        assertEquals(5, ((AccountListAdapter) dsos.getAdapter()).getDisplayedAccounts().size());
        // Each row reads name, number and area; its Call button dials the DSO.
        seen(screen, "Rahim Telecom");
        seen(screen, "01711-000002");
        seen(screen, "Kamalapur, Dhaka");
        seen(screen, "Lucky Mobile Point");
        install("dialer", Intent.ACTION_DIAL, "tel");
        tap(home, home.getString(R.string.common_call_text));
        assertEquals("tel:01711000002", nextStarted(home).getDataString());
        // On a fresh home the word Search puts the cursor in the search box; the word beside the notification
        // picture opens the notifications.
        tap(home, home.getString(R.string.text_search));
        assertTrue(home.findViewById(R.id.search_box_et).hasFocus());
        tap(home, home.getString(R.string.activity_title_notification_list));
        assertEquals(NotificationListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** A page size (remote config) below the distributor's five DSOs: each time the list ends, the next page follows. */
    @Test
    public void theListsEndLoadsTheNextPage() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("PARTNER_LIST_PAGE_SIZE", "2"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountListAdapter dsos = (AccountListAdapter) ((RecyclerView) home.findViewById(R.id.account_list_rv)).getAdapter();
        waitFor(() -> dsos.getDisplayedAccounts().size() == 2);
        // What the list's scroll watcher reports once the user has scrolled it to its end.
        home.onScrollToBottomEnd();
        waitFor(() -> dsos.getDisplayedAccounts().size() == 4);
        home.onScrollToBottomEnd();
        waitFor(() -> dsos.getDisplayedAccounts().size() == 5);
    }

    @Test
    public void theMenuButtonOpensTheDrawerOnItsEntries() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        // The menu button, by the word beside its icon.
        tap(home, home.getString(R.string.common_menu_text));
        // The drawer slides in over the frames the screen draws.
        DrawerLayout drawer = home.findViewById(R.id.home_drawer_layout);
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        waitTicking(() -> {
            screen.draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        seen(screen, home.getString(R.string.activity_title_b2b_transfer));
        seen(screen, home.getString(R.string.settings_btn_text));
        seen(screen, home.getString(R.string.drawer_sign_out_text));
        tap(home, home.getString(R.string.activity_title_tx_history));
        assertEquals(TxLogActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void tappingTheBalanceShowsIt() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, home.getString(R.string.dashboard_current_balance_button_text));
        String balance = FormatUtils.formatAsDisplayBalanceWithCurrency(home, server.balanceOf("01711000001").toPlainString());
        TextView text = home.findViewById(R.id.balance_inquiry_text);
        waitTicking(() -> balance.equals(text.getText().toString()));
        seen(home.getWindow().getDecorView(), balance);
    }
}
