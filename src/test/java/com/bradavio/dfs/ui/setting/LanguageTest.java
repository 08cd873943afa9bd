package com.bradavio.dfs.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The distributor's home, drawer and settings follow Settings → change language: Bangla (the app's default), then English
 * (as the application, left in the device's en_US, reads it), then Bangla again.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends StandInServer {
    @Test
    public void distributorSwitchesToEnglishAndBackToBangla() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home = switchLanguage(home, "সেটিংস", "হ্যাঁ", "ভাষা পরিবর্তন নিশ্চিত করুন");
        Application app = RuntimeEnvironment.getApplication();
        home = switchLanguage(home, app.getString(R.string.settings_btn_text), app.getString(R.string.dfs_action_yes),
                app.getString(R.string.settings_change_language_confirmation_text));
        assertNotNull(drawerRow(home, "সেটিংস"));
    }

    /**
     * From home: the drawer's Settings item, the settings' language item, Yes on the sheet; home takes the result and
     * starts afresh. Every label on the way is in the language the user switches from.
     */
    private static HomeActivity switchLanguage(HomeActivity home, String settings, String yes, String message) throws Exception {
        shadowOf(home).clickMenuItem(android.R.id.home);
        drawerRow(home, settings).performClick();
        Intent started = nextStarted(home);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // The toolbar shows the screen's own title alone: not the app's label beside it.
        seen(screen.getWindow().getDecorView(), settings);
        assertFalse(has(screen.getWindow().getDecorView(), "Wallet DH"));
        screen.findViewById(R.id.settings_change_lang_item).performClick();
        View sheet = sheet(screen).requireView();
        assertEquals(message, ((TextView) sheet.findViewById(R.id.message_view)).getText().toString());
        TextView positive = sheet.findViewById(R.id.action_positive_view);
        assertEquals(yes, positive.getText().toString());
        positive.performClick();
        waitFor(screen::isFinishing);
        shadowOf(home).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Intent again = nextStarted(home);
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, again).setup().get();
    }

    /** The drawer's row showing the text (null if none). */
    private static View drawerRow(HomeActivity home, String text) {
        View nav = home.findViewById(R.id.nav_view);
        nav.measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        nav.layout(0, 0, 840, 1920);
        TextView label = find(nav, text);
        return label == null ? null : (View) label.getParent();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
