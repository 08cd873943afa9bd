/*
 * Each test resets the SDK's service locator, starts a wallet server from a seed file, creates the
 * app's providers and points the SDK at that server. After the test the server stops and the
 * locator is reset again. The transfer test runs its steps in order: device binding, login, card
 * download, two transfers, balance and history. Callbacks write into the shared result array, and
 * await polls it while idling the main looper, clearing the slot so each step waits for its own
 * answer.
 */
package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.provider.Settings;

import androidx.room.Room;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.provider.ProfileConfig;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.dfs.sdk.repository.KycRepositoryImpl;
import com.bradavio.dfs.sdk.repository.KycRepositoryMembersInjector;
import com.bradavio.dfs.sdk.repository.LocalDataRepositoryImpl;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogInquiryCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.component.ServiceLocator;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

import walletserver.WalletServer;

/**
 * A customer's session against the stand-in server, as the app runs it: the device is bound, the SDK logs in, the
 * card is downloaded, the P2P service sends money with tx data from the card engine (refused with a wrong PIN), the balance inquiry shows what
 * the server left (amount and fee taken) and the history holds the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pTransferTest {
    private WalletServer server;
    /**
     * Slot 0 holds the answer await waits for. Slot 1 carries a second value, the error body in
     * the login test, and await never clears it.
     */
    private final Object[] result = new Object[2];

    /**
     * The SDK's service locator keeps its services (and the network client they hold) for the life of the class
     * loader, which the app inits once; each test here starts its own server, so it starts and leaves fresh services.
     */
    private static void freshServices() throws Exception {
        Field instance = ServiceLocator.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Before
    public void start() throws Exception {
        // The reset also runs before the server starts, so services left by an earlier test class
        // cannot keep another server's client.
        freshServices();
        // The seed sets the accounts and balances the assertions rely on, such as 20000.00 for
        // 01711000002.
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        // The app gets its Firebase instance from the manifest's init provider; the SDK asks it for the push token.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
        // The lambda answers every tag with an empty map.
        sdk.setWallet(new ProfileConfig(tag -> Collections.<String, String>emptyMap(), true));
        // initSDK takes this server's base URL, so every SDK call in the test reaches it.
        sdk.initSDK(RuntimeEnvironment.getApplication(), null, server.baseUrl());
        // The customer account type matches the CU user type that login returns below.
        sdk.setApplicationType(AccountType.CUSTOMER);
    }

    @After
    public void stop() throws Exception {
        // The server stops before the services are reset, so nothing built after this holds the
        // stopped server's client.
        server.stop();
        freshServices();
    }

    private Object await() throws InterruptedException {
        // Polls up to 400 rounds of 25 ms, about 10 s, idling the main looper each round so
        // callbacks posted there run. If nothing arrives, it returns null and the assertion fails.
        for (int i = 0; i < 400 && result[0] == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Object answer = result[0];
        // Clearing the slot makes the next await wait for a new answer instead of returning this
        // one again.
        result[0] = null;
        return answer;
    }

    @Test
    public void sendMoneyAndTheBalanceTheServerComputed() throws Exception {
        KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
        // A fixed build fingerprint and Android ID are set before binding, so the device values
        // are the same on every run.
        ShadowBuild.setFingerprint("stand-in/device/phone:14/UP1A.231005.007/1:user/release-keys");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1d0e9a8b7c6d");
        sdk.getKonaPaymentDataProvider().updateUserId("1911000004");
        // Login follows only after binding has answered, since await blocks until the callback
        // sets the slot.
        sdk.getKonaPaymentServiceProvider().performInitializationDfs(null, null, new ActivationParams(), new NoResultCallback() {
            @Override
            public void onSuccess() {
                result[0] = "bound";
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = code + ": " + message;
            }
        });
        assertEquals("bound", await());

        // The class is fully qualified because this model LoginRequest is not the imported request
        // class used by the other test.
        com.bradavio.konapayment.sdk.model.data.LoginRequest credentials = new com.bradavio.konapayment.sdk.model.data.LoginRequest();
        credentials.setRegistrationUserId("01911000004");
        credentials.setPassword("4321");
        sdk.getKonaPaymentServiceProvider().login(credentials, new LoginCallback() {
                    @Override
                    public void onSuccess(TokenPair tokenPair, String userType) {
                        result[0] = userType;
                    }

                    @Override
                    public void onFailure(int status, String reason, String message, int attemptsLeft) {
                        result[0] = reason + ": " + message;
                    }
                });
        // CU is the user type the server returns for this customer's login.
        assertEquals("CU", await());

        // After wallet initialisation the app downloads the customer's card; the card engine makes the tx data.
        KycRepositoryImpl cards = new KycRepositoryImpl();
        // The card repository gets its own in-memory database, so the downloaded card's id and PAR
        // stay within this test.
        KycRepositoryMembersInjector.injectLocalDataRepository(cards, new LocalDataRepositoryImpl(
                Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DfsDatabase.class)
                        .allowMainThreadQueries().build()));
        // The facade's fields are set by hand: the SDK's service provider as its client, and the
        // repository above to keep the card.
        DfsServiceFacade facade = new DfsServiceFacade();
        facade.dfsClient = sdk.getKonaPaymentServiceProvider();
        facade.cardRepository = cards;
        facade.downloadDfsPaymentCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardId, String par) {
                result[0] = par;
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = code + ": " + message;
            }
        });
        // This PAR is also the account the history search uses below.
        assertEquals("PAR0000000000004", await());
        // The generator reads the card from the same repository the facade wrote to, so it is
        // wired only after the download has answered.
        TxDataGeneratorImpl generator = new TxDataGeneratorImpl();
        generator.dfsRepository = cards;
        generator.konaPayment = sdk;
        generator.konaPaymentServiceProvider = sdk.getKonaPaymentServiceProvider();

        // The P2P service is wired by hand with the platform DAO, a Gson JSON service and the
        // generator that makes the tx data.
        P2pServiceImpl service = P2pServiceFactory.newInstance();
        service.mobilePlatformDao = sdk.getMobilePlatformDao();
        service.jsonService = new GsonJsonService();
        service.dfsTxDataProviderService = generator;
        TxCallback answer = new TxCallback() {
            @Override
            public void onSuccess(TxResponse tx) {
                result[0] = tx;
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = code + ": " + message;
            }
        };
        // A wrong PIN: the card's PIN-bound track 2 value fails the server's check and no money moves.
        service.p2pTransaction(new P2pData("01711000002", "500", "9999", "rent", null), answer);
        // The callback joins code and message. The recipient's seeded balance is then checked to
        // be unchanged at 20000.00.
        assertEquals("11_0003_001: Wrong PIN", await());
        assertEquals(new BigDecimal("20000.00"), server.balanceOf("01711000002"));
        service.p2pTransaction(new P2pData("01711000002", "500", "4321", "rent", null), answer);
        // The transfer response reports the sender's balance after the amount and fee have been
        // taken.
        assertEquals("2495.00", ((TxResponse) await()).getTxInfo().getFromAccountBalance());
        // The recipient gains exactly the 500 sent: 20000.00 becomes 20500.00.
        assertEquals(new BigDecimal("20500.00"), server.balanceOf("01711000002"));

        // The balance inquiry must show the same 2495.00 that the transfer response reported.
        sdk.getKonaPaymentServiceProvider().getDfsBalance(null, new BalanceCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                result[0] = balanceInfo;
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = code + ": " + message;
            }
        });
        assertEquals("2495.00", ((BalanceInfo) await()).getAvailableBalance());

        TransactionLogSearchCriteriaContent mine = new TransactionLogSearchCriteriaContent();
        mine.setAccountNo("PAR0000000000004");
        // Asks for page 0 of size 20 for the card's account. Only the transfer that went through
        // is logged, so one entry comes back.
        sdk.getKonaPaymentServiceProvider().inquiryDfsTransactionLog(Collections.singletonList(mine), 0, 20,
                new DfsTransactionLogInquiryCallback() {
                    @Override
                    public void onInquirySuccess(DfsTransactionLogInquiryResponse response) {
                        result[0] = response;
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        result[0] = code + ": " + message;
                    }
                });
        assertEquals(1, ((DfsTransactionLogInquiryResponse) await()).getContent().size());
    }

    @Test
    public void wrongPinLoginReportsTheAttemptsLeft() throws Exception {
        // The DAO request is used directly here, with the password sent as the SHA-256 hash of the
        // wrong PIN 1111.
        LoginRequest request = new LoginRequest();
        request.setUsername("01911000004");
        request.setPassword(HexUtils.getSHA256Hash("1111"));
        KonaPaymentSdk.getInstance().getMobilePlatformDao().login(request, new LoginApiCallback<LoginBaseResponse>() {
            @Override
            public void onSuccess(LoginBaseResponse data, Response response) {
                result[0] = data;
            }

            @Override
            public void onFailure(LoginBaseResponse errorResponse, ApiError error) {
                // The error body is stored before slot 0, because await returns as soon as slot 0
                // is set.
                result[1] = errorResponse;
                result[0] = error;
            }
        });
        assertEquals(403, ((ApiError) await()).getResponse().getStatus());
        // The error body of the refused login reports two attempts left.
        assertEquals(2, ((LoginBaseResponse) result[1]).getLoginAttemptLeft());
    }
}
