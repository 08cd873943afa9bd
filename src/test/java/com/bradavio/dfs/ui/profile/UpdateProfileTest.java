package com.bradavio.dfs.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.sdk.ui.dialog.ImageSourceChooserDialog;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer's profile: the virtual card number the server answers, the name saved on the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class UpdateProfileTest extends StandInServer {
    @Test
    public void customerRenamesTheProfile() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        TextView card = screen.findViewById(IdResources.virtual_card_no);
        waitTicking(() -> card.getText().length() > 0);
        assertEquals("PAR0 0000 0000 0004", card.getText().toString());
        // Under its title the screen shows the photo with its word, and the card number by its label; a tap on the
        // photo's word offers the photo's sources.
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.activity_title_update_profile));
        seen(window, screen.getString(R.string.card_number));
        seen(window, "PAR0 0000 0000 0004");
        tap(screen, screen.getString(R.string.activity_title_photo_upload));
        assertTrue(sheet(screen) instanceof ImageSourceChooserDialog);
        // The sheet names each source beside its picture; a tap on Gallery's word takes the pick and closes the sheet.
        View sources = sheet(screen).getDialog().getWindow().getDecorView();
        seen(sources, screen.getString(R.string.photo_source_camera));
        View gallery = seen(sources, screen.getString(R.string.photo_source_gallery));
        while (!gallery.isClickable()) gallery = (View) gallery.getParent();
        gallery.performClick();
        waitTicking(() -> screen.getSupportFragmentManager().findFragmentByTag("DFS_DIALOG_FRAGMENT") == null);

        View save = screen.findViewById(IdResources.progress_btn);
        assertFalse(save.isEnabled());
        ((EditText) screen.findViewById(IdResources.profile_name_input_view)).setText("Nasrin Akter Khan");
        assertTrue(save.isEnabled());
        save.performClick();
        Intent[] next = new Intent[1];
        waitTicking(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Opened again, the screen shows the saved name.
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        EditText name = again.findViewById(IdResources.profile_name_input_view);
        waitTicking(() -> name.getText().length() > 0);
        assertEquals("Nasrin Akter Khan", name.getText().toString());
    }
}
