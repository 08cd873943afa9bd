package com.bradavio.dfs.ui.contactus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Contact us: the care numbers of the app's remote config defaults, and the phone's dialler, mail and map apps they open. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends StandInServer {
    /** A phone with a dialler, a mail app and a browser/map app. */
    @Before
    public void phone() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        install("dialer", Intent.ACTION_DIAL, "tel");
        install("mail", Intent.ACTION_SENDTO, "mailto");
        install("maps", Intent.ACTION_VIEW, "geo");
        install("browser", Intent.ACTION_VIEW, "https");
    }

    /** Taps the text the screen shows and hands back the app that the tap started. */
    private static Intent opens(Activity screen, String text) {
        tap(screen, text);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void contactUsDialsMailsAndMaps() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Each number, the mail and the address show beside their labels; a tap on each opens its app.
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.common_call_text));
        seen(window, screen.getString(R.string.text_email_us));
        seen(window, screen.getString(R.string.check_in_location_text));
        Intent dial = opens(screen, "0000 000 0001");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000001", dial.getDataString());
        assertEquals("tel:00000000002", opens(screen, "0000 000 0002").getDataString());
        Intent mail = opens(screen, screen.getString(R.string.contact_us_mail));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + screen.getString(R.string.contact_us_mail), mail.getData().toString());
        Intent map = opens(screen, screen.getString(R.string.contact_us_map_address));
        assertEquals("geo:0,0?q=" + screen.getString(R.string.contact_us_map_address), map.getData().toString());
    }

    @Test
    @Config(application = CustomerBuild.class)
    public void customerContactUsListsTheServersTouchPoints() throws Exception {
        CustomerContactUsActivity screen = Robolectric.buildActivity(CustomerContactUsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(IdResources.rv_ntp);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(IdResources.initial_loading_view).getVisibility());
        // The care numbers, the mail and the address show by their labels, the touch points below them.
        View window = screen.getWindow().getDecorView();
        seen(window, screen.getString(R.string.common_call_text));
        seen(window, screen.getString(R.string.text_email_us));
        seen(window, screen.getString(R.string.contact_us_mail));
        seen(window, screen.getString(R.string.check_in_location_text));
        seen(window, screen.getString(R.string.contact_us_map_address));
        seen(window, "Uttara Service Point");
        seen(window, "Sector 7, Uttara, Dhaka");
        seen(window, screen.getString(R.string.touch_point_hours_text));

        // The first touch point's "View map" opens its map page; the care numbers dial as on the settings' contact us.
        assertEquals("https://maps.google.com/?q=23.7330,90.4172", opens(screen, screen.getString(R.string.touch_point_view_map_text)).getDataString());
        assertEquals("tel:00000000001", opens(screen, "0000 000 0001").getDataString());
        assertEquals("tel:00000000002", opens(screen, "0000 000 0002").getDataString());
    }
}
