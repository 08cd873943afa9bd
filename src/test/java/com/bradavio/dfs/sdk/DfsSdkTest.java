package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start runs DfsSdk.init against the stand-in server; the distributor's first steps through its DfsApiService
 * (account status, login, wallet initialisation, card download, balance, logout) reach that server and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class DfsSdkTest extends StandInServer {
    @Test
    public void distributorLogsInAndSeesTheBalanceOfItsCard() throws Exception {
        // What a device has and Robolectric lacks: Firebase (the manifest's init provider), a build fingerprint, an id.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("stand-in").setProjectId("stand-in").build());
        }
        thisPhone();
        DfsSdk sdk = DfsSdk.getInstance();
        assertTrue(sdk.isInitialized());
        DfsApiService service = sdk.getDfsServiceProvider();

        service.checkUserAccountStatus("01711000001", null, new AccountStatusCallback() {
            @Override
            public void onStatusReceiveSuccess(CheckAccountStatusResponse response, UserType userType) {
                SignedIn.answer(userType.getApplicationCode());
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertEquals("DH", SignedIn.await());

        service.login("01711000001", "1357", new LoginCallback() {
            @Override
            public void onFailure(int statusCode, String reason, String message, int loginAttemptsLeft) {
                SignedIn.answer(statusCode + " " + reason + " " + message);
            }

            @Override
            public void onSuccess(TokenPair tokenPair, String userTypeString) {
                SignedIn.answer(userTypeString);
            }
        });
        assertEquals("DH", SignedIn.await());

        NoResultCallback initialised = new NoResultCallback() {
            @Override
            public void onSuccess() {
                SignedIn.answer("initialised");
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        };
        service.initializeWallet(null, null, new ActivationParams(), initialised);
        assertEquals("initialised", SignedIn.await());

        service.downloadDfsPaymentCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardId, String par) {
                SignedIn.answer(par);
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(code + " " + message);
            }
        });
        assertEquals("PAR0000000000001", SignedIn.await());
        // The facade keeps the downloaded card's PAR; the balance is asked for it.
        assertEquals("PAR0000000000001", sdk.getDfsRepository().findBasicCardPar());

        BalanceCallback balance = new BalanceCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                SignedIn.answer(balanceInfo.getAccountNo() + " " + balanceInfo.getAvailableBalance());
            }

            @Override
            public void onFailure(String code, String message) {
                SignedIn.answer(message);
            }
        };
        service.getBalance(balance);
        assertEquals("PAR0000000000001 500000.00", SignedIn.await());

        // Logout ends the session on the server and on the device: the balance is refused afterwards.
        service.performLogOut();
        waitFor(() -> KonaPaymentSdk.getInstance().getXAuthToken() == null);
        service.getBalance(balance);
        assertEquals("Your session has expired, please log in again", SignedIn.await());
    }
}
