package com.bradavio.dfs.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.IdResources;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.setting.SettingsTest;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.enums.AccountType;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/** The customer's profile: the virtual card number the server answers, the name saved on the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsTest.CustomerBuild.class)
public class UpdateProfileTest {
    private static WalletServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty(DfsApplication.SERVER_URL_KEY, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty(DfsApplication.SERVER_URL_KEY);
        server.stop();
    }

    @After
    public void distributorBuild() {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.DISTRIBUTOR);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 400 && !reached; i++) {
            Thread.sleep(25);
            // Time runs on, so the button's success animation ends.
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    @Test
    public void customerRenamesTheProfile() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        SignedIn.as("01911000004", "4321", "PAR0000000000004");
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        TextView card = screen.findViewById(IdResources.virtual_card_no);
        waitFor(() -> card.getText().length() > 0);
        assertEquals("PAR0 0000 0000 0004", card.getText().toString());

        View save = screen.findViewById(IdResources.progress_btn);
        assertFalse(save.isEnabled());
        ((EditText) screen.findViewById(IdResources.profile_name_input_view)).setText("Nasrin Akter Khan");
        assertTrue(save.isEnabled());
        save.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Opened again, the screen shows the saved name.
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        EditText name = again.findViewById(IdResources.profile_name_input_view);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Nasrin Akter Khan", name.getText().toString());
    }
}
