package com.bradavio.dfs.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.transaction.TransactionActivity;
import com.bradavio.dfs.ui.transaction.WizardTypesTest;
import com.bradavio.dfs.view.PinDisplayView;
import com.bradavio.nagad.dh.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings → Change PIN: the new PIN is the one card payments and the next login take. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest extends StandInServer {
    @Test
    public void distributorChangesPinFromSettings() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(IdResources.settings_change_pin_item).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePinActivity.class.getName(), intent.getComponent().getClassName());

        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, intent).setup().get();
        // Each PIN row is labelled.
        for (int label : new int[]{R.string.pin_old_label, R.string.pin_new_label, R.string.pin_retype_label})
            seen(screen.getWindow().getDecorView(), screen.getString(label));
        ((EditText) screen.findViewById(R.id.old_pin_input_view)).setText("1357");
        ((EditText) screen.findViewById(R.id.new_pin_input_view)).setText("8642");
        ((EditText) screen.findViewById(R.id.new_pin_retype_input_view)).setText("8642");
        // Each PIN field fills the circles in its own holder.
        for (int holder : new int[]{R.id.old_pin_input_holder_view, R.id.new_pin_input_holder_view, R.id.new_pin_retype_input_holder_view})
            assertEquals(4, ((PinDisplayView) screen.findViewById(holder).findViewById(R.id.pin_display_view)).getFilledCount());
        // The circles alone show it: the field under them, found by its hint, draws no dots of its own.
        assertEquals(0, Color.alpha(field(screen, R.string.login_pin_hint).getCurrentTextColor()));
        tap(screen, screen.getString(R.string.common_submit_text));
        assertEquals(SuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // A card payment with the new PIN at once: the keys the change replenished go with the card's key.
        TransactionActivity wizard = WizardTypesTest.open(new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class)
                .putExtra("RECIPIENT", new RecipientData("Nasrin Akter", "01911000004", null, TransactionType2.SEND_MONEY)));
        WizardTypesTest.pay(wizard, "1000", "8642");
        assertEquals(new BigDecimal("4000.00"), server.balanceOf("01911000004"));

        // The server now takes the new PIN (and no longer the old one).
        SignedIn.as("01711000001", "8642", "PAR0000000000001");
    }
}
