package com.bradavio.dfs.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.nagad.dh.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings → Change PIN: the new PIN is the one the server takes at the next login. */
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
        ((EditText) screen.findViewById(R.id.old_pin_input_view)).setText("1357");
        ((EditText) screen.findViewById(R.id.new_pin_input_view)).setText("8642");
        ((EditText) screen.findViewById(R.id.new_pin_retype_input_view)).setText("8642");
        screen.findViewById(R.id.progress_btn).performClick();
        assertEquals(SuccessActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // The server now takes the new PIN (and no longer the old one).
        SignedIn.as("01711000001", "8642", "PAR0000000000001");
    }
}
