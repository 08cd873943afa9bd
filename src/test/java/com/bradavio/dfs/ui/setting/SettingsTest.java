package com.bradavio.dfs.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.about.AboutActivity;
import com.bradavio.dfs.ui.contactus.ContactUsActivity;
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity;
import com.bradavio.dfs.ui.profile.UpdateProfileActivity;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer build's settings: each item opens its screen; the operator update reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class SettingsTest extends StandInServer {
    private static Intent click(SettingsActivity settings, int item) throws InterruptedException {
        settings.findViewById(item).performClick();
        return nextStarted(settings);
    }

    @Test
    public void customerSettingsOpenTheirScreensAndUpdateTheOperator() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(ContactUsActivity.class.getName(), click(settings, IdResources.settings_contact_us_item).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(settings, IdResources.settings_privacy_policy_item).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(settings, IdResources.settings_about_us_item).getComponent().getClassName());
        assertEquals(UpdateProfileActivity.class.getName(), click(settings, IdResources.settings_update_profile_item).getComponent().getClassName());

        // The operator update is offered (remote config's default enables it); its screen opens on the operator the
        // server holds for the user.
        assertEquals(View.VISIBLE, settings.findViewById(IdResources.settings_update_mno_item).getVisibility());
        Intent mno = click(settings, IdResources.settings_update_mno_item);
        assertEquals(MnoUpdateActivity.class.getName(), mno.getComponent().getClassName());
        assertEquals("BLINK", mno.getStringExtra("MNO_NAME"));

        MnoUpdateActivity update = Robolectric.buildActivity(MnoUpdateActivity.class, mno).setup().get();
        View submit = update.findViewById(IdResources.progress_btn);
        assertFalse(submit.isEnabled());
        // Each tile shows its operator's name.
        assertTrue(has(update.findViewById(IdResources.mno_gp_container), update.getString(R.string.mno_gp)));
        update.findViewById(IdResources.mno_gp_container).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor(update::isFinishing);

        // The server keeps the new operator: the next update starts from it.
        assertEquals("GP", click(settings, IdResources.settings_update_mno_item).getStringExtra("MNO_NAME"));
    }
}
