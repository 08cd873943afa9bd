package com.bradavio.dfs.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Settings: a tap on each row's label opens its screen (the customer build's, whose operator update reaches the server),
 * and nothing below the rows takes a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class SettingsTest extends StandInServer {
    /** Taps the row showing the label and hands back the screen it starts. */
    private static Intent click(SettingsActivity settings, int label) throws InterruptedException {
        tap(settings, settings.getString(label));
        return nextStarted(settings);
    }

    @Test
    public void customerSettingsOpenTheirScreensAndUpdateTheOperator() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(ContactUsActivity.class.getName(), click(settings, R.string.settings_title_text_contact_us).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(settings, R.string.settings_title_text_privacy_policy).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(settings, R.string.settings_title_text_about).getComponent().getClassName());
        assertEquals(UpdateProfileActivity.class.getName(), click(settings, R.string.activity_title_update_profile).getComponent().getClassName());

        // The operator update is offered (remote config's default enables it); its screen opens on the operator the
        // server holds for the user.
        Intent mno = click(settings, R.string.activity_title_update_mno);
        assertEquals(MnoUpdateActivity.class.getName(), mno.getComponent().getClassName());
        assertEquals("BLINK", mno.getStringExtra("MNO_NAME"));

        MnoUpdateActivity update = Robolectric.buildActivity(MnoUpdateActivity.class, mno).setup().get();
        View submit = update.findViewById(IdResources.progress_btn);
        assertFalse(submit.isEnabled());
        // Submit comes after the operator tiles.
        seen(update.getWindow().getDecorView(), update.getString(R.string.mno_ttalk));
        assertTrue(above(update.findViewById(IdResources.mno_teletalk_container), submit));
        // Each tile shows its operator's name.
        assertTrue(has(update.findViewById(IdResources.mno_gp_container), update.getString(R.string.mno_gp)));
        update.findViewById(IdResources.mno_gp_container).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor(update::isFinishing);

        // The server keeps the new operator: the next update starts from it.
        assertEquals("GP", click(settings, R.string.activity_title_update_mno).getStringExtra("MNO_NAME"));
    }

    @Test
    public void changeLanguageAsksToConfirmAndTheBlankBelowTheRowsOpensNothing() throws Exception {
        SignedIn.as(AccountType.CUSTOMER, "01911000004", "4321", "PAR0000000000004");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, settings.getString(R.string.settings_title_change_language_text));
        assertTrue(has(sheet(settings).requireView(), settings.getString(R.string.settings_change_language_confirmation_text)));
        sheet(settings).dismiss();

        // A finger on the empty screen below the last row (About) starts nothing.
        View window = settings.getWindow().getDecorView();
        seen(window, settings.getString(R.string.settings_title_text_about));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 360, 1270, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 360, 1270, 0));
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
