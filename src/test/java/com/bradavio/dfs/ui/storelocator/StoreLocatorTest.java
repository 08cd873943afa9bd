package com.bradavio.dfs.ui.storelocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;

import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.nagad.dh.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * The customer build's store locator: the phone's location fix asks the server for the agents near it, each becomes a
 * marker on the map, and tapping one shows the agent's card. Robolectric has no Play services: the test stands in for
 * its location provider (the fix) and its map renderer (a map recording the markers and reporting taps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class StoreLocatorTest extends StandInServer {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<zzt> markerViews = new ArrayList<>();
    private zzar tapListener;

    /** A renderer-side object of the given type: keeps what it is given (marker tag, tap listener), answers the rest. */
    private Object renderer(Class<?> type) {
        Object[] kept = new Object[1];
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Class<?> answer = method.getReturnType();
            if (method.getName().equals("addMarker")) markers.add((MarkerOptions) args[0]);
            if (method.getName().equals("setOnMarkerClickListener")) tapListener = (zzar) args[0];
            if (args != null && args.length == 1 && args[0] instanceof ObjectWrapper) kept[0] = args[0];
            if (answer == IObjectWrapper.class && args == null && kept[0] != null) return kept[0];
            if (answer.isInterface()) {
                Object made = renderer(answer);
                if (made instanceof zzt) markerViews.add((zzt) made);
                return made;
            }
            return answer.isPrimitive() && answer != void.class ? Array.get(Array.newInstance(answer, 1), 0) : null;
        });
    }

    @Test
    public void nearbyAgentsBecomeMarkersAndATapShowsTheAgent() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreLocatorActivity screen = Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();
        BitmapDescriptorFactory.zza((zze) renderer(zze.class));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) renderer(ICameraUpdateFactoryDelegate.class));
        screen.onMapReady(new GoogleMap((IGoogleMapDelegate) renderer(IGoogleMapDelegate.class)));

        // The phone is at Motijheel.
        Location here = new Location("fused");
        here.setLatitude(23.733);
        here.setLongitude(90.4172);
        screen.storeLocatorViewModel.getLocationCallBack().onLocationResult(LocationResult.create(Collections.singletonList(here)));
        assertEquals(View.VISIBLE, screen.findViewById(IdResources.initial_loading_view).getVisibility());
        waitFor(() -> markers.size() >= 2);
        // The two active agents within reach, nearest first.
        assertEquals(2, markers.size());
        assertEquals(23.732, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(90.426, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(23.726, markers.get(1).getPosition().latitude, 1e-9);
        assertEquals(View.GONE, screen.findViewById(IdResources.initial_loading_view).getVisibility());

        tapListener.zza(markerViews.get(markerViews.size() - 1));
        assertEquals(View.VISIBLE, screen.findViewById(IdResources.marker_info_view).getVisibility());
        // The agent's card shows below the map: its name, and its number by its label.
        View window = screen.getWindow().getDecorView();
        seen(window, "Karim Store");
        seen(window, screen.getString(R.string.login_mobile_number_hint));
    }

    @Test
    public void declinedLocationSettingsLoadTheDefaultAgents() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreLocatorActivity screen = Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();

        // The settings dialog asked to turn location on and the user said no: the agents around the default place load.
        shadowOf(screen).callOnActivityResult(101, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, screen.findViewById(IdResources.initial_loading_view).getVisibility());
        waitFor(() -> screen.findViewById(IdResources.initial_loading_view).getVisibility() == View.GONE);
    }

    @Test
    public void aDeniedLocationPermissionLoadsTheDefaultAgents() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<StoreLocatorActivity> visit = Robolectric.buildActivity(StoreLocatorActivity.class).setup();
        StoreLocatorActivity screen = visit.get();

        // The phone asks for the location permission and the user says no: the agents around the default place load.
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(101, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, screen.findViewById(IdResources.initial_loading_view).getVisibility());
        waitFor(() -> screen.findViewById(IdResources.initial_loading_view).getVisibility() == View.GONE);

        // On the next visit the screen offers the phone's settings instead of asking again; the default agents load too.
        visit.pause().stop().destroy();
        StoreLocatorActivity again = Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();
        waitFor(() -> again.storeLocatorViewModel.getMessageBroadcaster().getValue() != null
            && again.storeLocatorViewModel.getMessageBroadcaster().getValue().getEventType() == MessageEventType.FETCHING_NEAREST_AGENTS_SUCCESS);
    }

    @Test
    public void aFailedAgentLookupTakesTheLoadingOverlayAway() throws Exception {
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StoreLocatorActivity screen = Robolectric.buildActivity(StoreLocatorActivity.class).setup().get();
        Location here = new Location("fused");
        here.setLatitude(23.733);
        here.setLongitude(90.4172);

        // The server can't be reached when the phone's fix asks it for agents.
        int port = server.port();
        server.stop();
        try {
            screen.storeLocatorViewModel.getLocationCallBack().onLocationResult(LocationResult.create(Collections.singletonList(here)));
            assertEquals(View.VISIBLE, screen.findViewById(IdResources.initial_loading_view).getVisibility());
            waitFor(() -> screen.findViewById(IdResources.initial_loading_view).getVisibility() == View.GONE);
        } finally {
            server = WalletServer.start(port, Paths.get("stubs/server/seed.json"));
        }
    }
}
