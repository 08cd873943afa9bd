/*
 * Drives the card SDK end to end under Robolectric against a local wallet server seeded from a
 * JSON file. Each test opens the SDK from a plain host activity, fills its card form and waits,
 * pumping the main looper, for the listener to report. One test saves a card with Remember me,
 * then picks it from the saved list in a second session. The other enters a number with a bad
 * check digit and expects a toast. The server and both system properties exist only for the span
 * of one test.
 */
package com.torriren.native_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bradavio.dfs.ui.StandInServer.field;
import static com.bradavio.dfs.ui.StandInServer.seen;
import static com.bradavio.dfs.ui.StandInServer.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradavio.dfs.StartApp;
import com.torriren.native_sdk.model.SdkInitialization;
import com.torriren.native_sdk.model.response.Response;
import com.torriren.native_sdk.view.activity.NativeSdkMainActivity;
import com.torriren.native_sdk.view.singleton.IntegrateSdk;
import com.torriren.native_sdk.view.utils.CardType;
import com.torriren.native_sdk.view.utils.Language;
import com.torriren.native_sdk.view.utils.PaymentSdkType;
import com.torriren.native_sdk.viewmodel.listener.ResponseListener;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import walletserver.WalletServer;

/** The card SDK as bill pay starts it, against the stand-in server: saving a new card, then picking it from the list. */
@RunWith(RobolectricTestRunner.class)
public class CardSdkTest {
    private WalletServer server;
    /**
     * result and failure are written only by the listener passed in open; tests poll them or clear
     * them between steps.
     */
    private Response result;
    private String failure;

    @Before
    public void start() throws Exception {
        // A device (a Dalvik VM, on which Retrofit posts its callbacks to the main thread) as the start command has it.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, so the base URL is read from the running server
        // afterwards.
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty("native_sdk.base_url", server.baseUrl() + "api/v1/");
        System.setProperty("native_sdk.enc_key", "local-test-key16");
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the properties keeps this server's URL and key from reaching later tests in the
        // same JVM.
        System.clearProperty("native_sdk.base_url");
        System.clearProperty("native_sdk.enc_key");
    }

    private NativeSdkMainActivity open(String userToken) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntegrateSdk.Companion.getInstance()
                .addSdkInitialization(new SdkInitialization("client-1", userToken, Language.Lang.EN, PaymentSdkType.LIVE, CardType.VISA))
                .build(host, new ResponseListener() {
                    public void successResponse(Response response) { result = response; }
                    public void failResponse(String message) { failure = message; }
                    public void isExpired(boolean status) { failure = "expired"; }
                    public void cancelByUser(String message) { failure = message; }
                });
        // Robolectric records the activity that build starts instead of launching it; its intent
        // is taken here and launched by hand with setup.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(NativeSdkMainActivity.class, started).setup().get();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds; each round idles the main looper so
        // callbacks posted to it get to run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savesANewCardThenOffersItFromTheList() throws Exception {
        NativeSdkMainActivity sdk = open("01711000009");
        View form = sdk.findViewById(R.id.sdkProceedButton);
        // The Proceed button is not shown at once, so the test polls for it before touching the
        // form.
        waitFor(() -> form.isShown());

        // The form: the card number field, Remember me and, below the terms, Proceed.
        field(sdk, R.string.card_number).setText("4111111111111111");
        tap(sdk, sdk.getString(R.string.remember_me));
        seen(sdk.getWindow().getDecorView(), sdk.getString(R.string.terms_n_agree));
        tap(sdk, sdk.getString(R.string.proceed));
        waitFor(() -> result != null || failure != null);
        assertEquals(null, failure);
        // Masking keeps the first six and last four digits: 411111, six stars, 1111, sixteen
        // characters in all.
        assertEquals("411111******1111", result.getMaskedCardNumber());
        String token = result.getCardToken();
        assertTrue(sdk.isFinishing());

        // Cleared so the check after the row click reads the second session's callback, not the
        // first one's.
        result = null;
        // Same user token, so the second session is expected to list the card saved above.
        NativeSdkMainActivity again = open("01711000009");
        RecyclerView list = again.findViewById(R.id.alreadySavedCardRecycler);
        waitFor(() -> list.getAdapter() != null && list.isShown());
        // The saved card has its word Delete; Add new, under the saved cards, opens the form; Back returns to the list.
        seen(again.getWindow().getDecorView(), again.getString(R.string.delete_text));
        tap(again, again.getString(R.string.add_new));
        field(again, R.string.card_number);
        tap(again, again.getString(R.string.back));
        list.measure(0, 0);
        // A RecyclerView creates its rows only during layout; measuring with unspecified specs and
        // laying out in a 1000 by 1000 box gives it room for the first row, which getChildAt(0)
        // needs.
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.mRootView).performClick();
        // No wait here: clicking a saved row is expected to report its result synchronously.
        assertEquals(token, result.getCardToken());
        assertEquals("VISA", result.getScheme());
    }

    @Test
    public void refusesACardNumberFailingTheCheckDigit() throws Exception {
        NativeSdkMainActivity sdk = open("01711000008");
        View proceed = sdk.findViewById(R.id.sdkProceedButton);
        waitFor(() -> proceed.isShown());

        // Luhn check: 4111111111111111 sums to 30, a multiple of 10; ending in 2 makes it 31, so
        // this number must be refused.
        field(sdk, R.string.card_number).setText("4111111111111112");
        tap(sdk, sdk.getString(R.string.proceed));
        assertEquals(sdk.getString(R.string.invalid_card), ShadowToast.getTextOfLatestToast());
        // The toast is read without waiting, so the refusal is expected at once, and the activity
        // stays open.
        assertFalse(sdk.isFinishing());
    }
}
