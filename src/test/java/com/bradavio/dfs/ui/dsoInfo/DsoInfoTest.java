package com.bradavio.dfs.ui.dsoInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.bradavio.dfs.sdk.callback.AccountListCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.konapayment.sdk.map.client.model.Account;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The distributor opens a DSO of its home list (the row's account as DSO_INFO) and sends it money from the B2B tab. */
@RunWith(RobolectricTestRunner.class)
public class DsoInfoTest extends StandInServer {
    /** How many text views on screen show the text. */
    private static int shown(View view, String text) {
        int n = view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += shown(((ViewGroup) view).getChildAt(i), text);
        return n;
    }

    @Test
    public void distributorSendsB2bToItsDso() throws Exception {
        // The home list's rows: the distributor's child accounts, as the server lists them.
        SignedIn.as("01711000001", "1357", "PAR0000000000001").getChildAccountList(0, 20, new AccountListCallback() {
            @Override
            public void onSuccess(List<Account> accounts) {
                for (Account a : accounts) if ("01511000006".equals(a.getMobileNo())) SignedIn.answer(a);
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        Account dso = (Account) SignedIn.await();
        BigDecimal before = server.balanceOf("01511000006");
        DsoInfoActivity screen = Robolectric.buildActivity(DsoInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DsoInfoActivity.class).putExtra("DSO_INFO", dso)).setup().get();
        // The DSO's number in the heading and both tabs show above the B2B form, whose PIN field says what it takes.
        View window = screen.getWindow().getDecorView();
        seen(window, "01511-000006");
        // Each once: the name in the toolbar's title and the number under it; the heading repeats neither.
        assertEquals("Jamal Uddin", ((CollapsingToolbarLayout) screen.findViewById(R.id.agent_info_collapsing_tool_bar)).getTitle().toString());
        assertEquals(0, shown(window, "Jamal Uddin"));
        assertEquals(1, shown(window, "01511-000006"));
        seen(window, screen.getString(R.string.activity_title_tx_history));
        seen(window, screen.getString(R.string.activity_title_b2b_transfer));
        // Each tab shows its title in the app's own tab layout.
        TabLayout tabs = screen.findViewById(R.id.dso_info_tl);
        assertEquals(screen.getString(R.string.activity_title_tx_history), ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_tv)).getText().toString());
        View form = screen.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) form.findViewById(R.id.amount_input_view)).setText("3000");
        EditText pin = form.findViewById(R.id.pin_input_view);
        assertEquals(screen.getString(R.string.login_pin_hint), pin.getHint().toString());
        pin.setText("1357");
        tap(screen, screen.getString(R.string.common_submit_text));
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(screen::isFinishing);
        assertEquals(before.add(new BigDecimal("3000.00")), server.balanceOf("01511000006"));
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChannelAppTxSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("01511000006", success.getStringExtra("RECIPIENT"));
    }
}
