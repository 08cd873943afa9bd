/*
 * Drives the payment SDK's singleton service provider against a local WalletServer seeded from a
 * JSON file, covering login, wallet initialisation and a balance inquiry. Each test writes its
 * callback outcomes into the shared result array and polls that array while idling the main
 * looper. One server serves the whole class, and start re-runs SDK initialisation against its base
 * URL before every test. The balance test depends on call order: login runs first, its slots are
 * cleared, and only then does initialiseWallet reuse slot 0.
 */
package com.bradavio.konapayment.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.provider.Settings;

import com.bradavio.dfs.StartApp;
import com.bradavio.konapayment.sdk.AppConfigProvider;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.HeaderProvider;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.enums.WalletState;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.bradavio.konapayment.sdk.model.data.LoginRequest;
import com.bradavio.konapayment.sdk.model.data.WalletPropertiesData;
import com.bradavio.konapayment.sdk.transaction.TransactionManager;


import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import walletserver.WalletServer;

/**
 * The payment SDK as the app starts it (KonaPaymentSdk's service provider, its services built by the SDK's component)
 * against the stand-in server: login takes the session from the X-KM-* headers; wallet initialisation binds the device
 * with the keys the server encrypted for the device's key pair; the balance comes from the server afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSdkServicesTest {
    /** One server for the class: the SDK keeps its services (and their network client) for the process. */
    private static WalletServer server;
    /**
     * Slots 0 and 1 hold a success value, or the status and reason of a failed login; slots 2 and
     * 3 hold only a failure's message and attempts left. JUnit builds a new instance for each test
     * method, so every test starts with all four slots null.
     */
    private final Object[] result = new Object[4];

    @Before
    public void start() throws Exception {
        // Started only on the first test; the static field keeps it for the rest of the class
        // until stop clears it.
        if (server == null) {
            server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        }
        // The app gets its Firebase instance from the manifest's init provider; the SDK asks it for the push token.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
        // The login test reads the operator back through getWallet(), so the value the SDK sets
        // lands in this object's fields.
        sdk.setWallet(new AppSettings());
        sdk.initSDK(RuntimeEnvironment.getApplication(), null, server.baseUrl());
        // Distributor matches the account 01711000001 that every test logs in as or binds.
        sdk.setApplicationType(AccountType.DISTRIBUTOR);
    }

    /** The app's settings object as the SDK fills it after login (the app's own is ProfileConfig). */
    static class AppSettings implements AppConfigProvider {
        /**
         * Plain fields behind the setters; until the SDK calls those setters they hold Java's
         * defaults of null, 0 and false.
         */
        String segment, operator, merchantType;
        int profileType;
        boolean interestBearing, updatedProfile;
        List<String> topics = Collections.emptyList();

        public TransactionManager getTransactionManager(String alias, boolean isPending) { return null; }
        public boolean isDebugBuild() { return true; }
        public String getCustomerSegment() { return segment; }
        public void setCustomerSegment(String segment) { this.segment = segment; }
        public void setIsInterestBearingAccount(boolean interestBearing) { this.interestBearing = interestBearing; }
        public boolean isUpdatedProfile() { return updatedProfile; }
        public void setIsUpdatedProfile(boolean updatedProfile) { this.updatedProfile = updatedProfile; }
        public void setProfileType(int profileType) { this.profileType = profileType; }
        public int getProfileType() { return profileType; }
        public void setOperator(String operator) { this.operator = operator; }
        public String getOperator() { return operator; }
        public void setMerchantType(String merchantType) { this.merchantType = merchantType; }
        public String getMerchantType() { return merchantType; }
        /**
         * The returned provider yields an empty map for any tag, so this object contributes no
         * request headers.
         */
        public HeaderProvider getRequestHeaderCallback() { return tag -> Collections.<String, String>emptyMap(); }
        public void setTpoicList(List<String> topicList) { topics = topicList; }
        public List<String> getTopicList() { return topics; }
    }

    @AfterClass
    public static void stop() {
        // Clearing the field after stopping means a later class in the same JVM starts a new
        // server in start rather than reusing a stopped one.
        server.stop();
        server = null;
    }

    /**
     * Sends the PIN login, then polls up to 200 times at 25 ms each, about 5 seconds, until slot 0
     * is filled. On timeout it returns with slot 0 still null, and the caller's assertions fail.
     */
    private void login(String mobile, String pin) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.setRegistrationUserId(mobile);
        request.setPassword(pin);
        KonaPaymentSdk.getInstance().getKonaPaymentServiceProvider().login(request, new LoginCallback() {
            @Override
            public void onSuccess(TokenPair tokenPair, String userType) {
                result[0] = tokenPair;
                result[1] = userType;
            }

            @Override
            public void onFailure(int status, String reason, String message, int attemptsLeft) {
                result[0] = status;
                result[1] = reason;
                result[2] = message;
                result[3] = attemptsLeft;
            }
        });
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            // Each pass drains the main looper, so any callback posted to it gets to run while the
            // test thread waits.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void distributorLogsInWithTheSessionOfTheHeaders() throws Exception {
        login("01711000001", "1357");
        TokenPair tokens = (TokenPair) result[0];
        assertEquals("DH", result[1]);
        assertNotNull(tokens.getRefreshToken());
        // The token handed to the callback must also be the one the SDK keeps for its later calls.
        assertEquals(tokens.getAuthToken(), KonaPaymentSdk.getInstance().getXAuthToken());
        assertEquals("GP", KonaPaymentSdk.getInstance().getWallet().getOperator());
    }

    /**
     * Uses the same polling as login but on any slot, with 400 passes of about 10 seconds in all;
     * wallet initialisation and the balance call get this longer wait.
     */
    private void await(int index) throws InterruptedException {
        for (int i = 0; i < 400 && result[index] == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void initialiseWallet() throws InterruptedException {
        // A fixed build fingerprint and ANDROID_ID give the device a known identity for the
        // binding, instead of Robolectric's defaults.
        ShadowBuild.setFingerprint("stand-in/device/phone:14/UP1A.231005.007/1:user/release-keys");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1d0e9a8b7c6d");
        // The user id is the mobile number without its leading 0. The binding test expects the MPA
        // id to start with MPA followed by this id, and the stored mobile number to keep the 0.
        KonaPaymentSdk.getInstance().getKonaPaymentDataProvider().updateUserId("1711000001");
        KonaPaymentSdk.getInstance().getKonaPaymentServiceProvider().performInitializationDfs(null, null,
                new ActivationParams(), new NoResultCallback() {
                    @Override
                    public void onSuccess() {
                        result[0] = "initialised";
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        result[0] = code + " " + message;
                    }
                });
        // Waits on slot 0, which is why the balance test clears it after login.
        await(0);
    }

    @Test
    public void balanceInquiryAfterLoginAndWalletInitialisation() throws Exception {
        login("01711000001", "1357");
        // Clears the login's token pair and user type. Otherwise await(0) and await(1) would see
        // them and return at once.
        result[0] = null;
        result[1] = null;
        initialiseWallet();
        KonaPaymentSdk.getInstance().getKonaPaymentServiceProvider().getDfsBalance(null, new BalanceCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                result[1] = balanceInfo;
            }

            @Override
            public void onFailure(String code, String message) {
                result[1] = code + " " + message;
            }
        });
        await(1);
        // The message shows the failure text if the callback reported an error instead.
        assertTrue(String.valueOf(result[1]), result[1] instanceof BalanceInfo);
        // The available balance is compared as a string with two decimals, exactly as BalanceInfo
        // returns it.
        assertEquals("500000.00", ((BalanceInfo) result[1]).getAvailableBalance());
    }

    @Test
    public void walletInitialisationOnADeviceWhoseModelNameIsBangla() throws Exception {
        // A model name in Bengali script checks that non-ASCII device data does not stop
        // initialisation.
        ShadowBuild.setModel("ওয়ালটন প্রিমো");
        initialiseWallet();
        assertEquals("initialised", result[0]);
    }

    @Test
    public void walletInitialisationBindsTheDeviceWithKeysTheServerEncrypted() throws Exception {
        initialiseWallet();
        assertEquals("initialised", result[0]);
        // Reads the persisted wallet properties through the DAO factory, so the check covers what
        // was stored, not just the callback.
        WalletPropertiesData wallet = KonaPaymentDaoFactory.getInstance().getWalletPropertiesDao().getWalletPropertiesData();
        assertTrue(wallet.getMpaId().startsWith("MPA1711000001"));
        assertEquals(WalletState.STATE_INITIALIZED.toString(), wallet.getWalletState());
        assertEquals("01711000001", KonaPaymentSdk.getInstance().getKonaPaymentDataProvider().getUserBasicData().getMobileNumber());
    }
}
