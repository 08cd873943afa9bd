package com.bradavio.dfs.customer.ui.devicechange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.customer.CustomerBuild;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.nagad.dh.R;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import walletserver.WalletServer;

/**
 * An active customer on a new phone: the PIN logs in, the device-change OTP is resent and typed, the wallet is bound
 * to this device and the card downloaded, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomerBuild.class)
public class DeviceChangeTest {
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

    /** The SDK outlives the test's application: leave it as the distributor build starts it. */
    @After
    public void distributorBuild() {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.DISTRIBUTOR);
    }

    /** Runs the looper (the server answers on other threads) until the screen starts another activity. */
    private static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void activeCustomerMovesTheWalletToThisPhone() throws Exception {
        KonaPaymentSdk.getInstance().setApplicationType(AccountType.CUSTOMER);
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        ShadowBuild.setFingerprint("stand-in/device/phone:14/UP1A.231005.007/1:user/release-keys");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1d0e9a8b7c6d");
        // The status check (CheckUserStatusActivity) found the number ACTIVE; the SDK keeps the user id it answered for.
        DfsSdk.getInstance().getDfsServiceProvider().checkUserAccountStatus("01911000004", "CU", new AccountStatusCallback() {
            @Override
            public void onStatusReceiveSuccess(CheckAccountStatusResponse response, UserType userType) {
                SignedIn.answer(response.getStatus());
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertEquals("ACTIVE", SignedIn.await());
        DeviceChangePinInputActivity pin = Robolectric.buildActivity(DeviceChangePinInputActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceChangePinInputActivity.class).putExtra("MOBILE_NUMBER", "01911000004"))
                .setup().get();
        ((EditText) pin.findViewById(R.id.pin_input_view)).setText("4321");
        pin.findViewById(R.id.progress_btn).performClick();
        Intent otpIntent = nextStarted(pin);
        assertEquals(OtpVerificationActivity.class.getName(), otpIntent.getComponent().getClassName());
        assertEquals("DEVICE_CHANGE", otpIntent.getStringExtra("OTP_EVENT_TYPE"));

        // The SMS did not come: resend asks the server for a new device-change token.
        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, otpIntent).setup().get();
        otp.findViewById(R.id.resend_otp_text).performClick();
        for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(otp.getString(R.string.otp_verification_resend_otp_success_text), ShadowToast.getTextOfLatestToast());
        ((EditText) otp.findViewById(R.id.six_digit_code_et)).setText(server.otpOf("01911000004"));
        otp.findViewById(R.id.progress_btn).performClick();
        Intent success = nextStarted(otp);
        assertEquals(ActivationSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("DEVICE_CHANGE", success.getStringExtra("OTP_EVENT_TYPE"));
        assertEquals(ApplicationState.BASIC_CARD_DOWNLOADED, DfsSdk.getInstance().getLocalDataRepository().getApplicationState());
    }
}
