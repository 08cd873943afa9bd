package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.sdk.service.DfsApiService;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start runs DfsSdk.init against the stand-in server; the distributor's first steps through its DfsApiService
 * (account status, login, wallet initialisation, card download, balance, logout) reach that server and come back.
 */
@RunWith(RobolectricTestRunner.class)
public class DfsSdkTest extends StandInServer {
    private final Object[] answer = new Object[1];

    private Object await() throws InterruptedException {
        for (int i = 0; i < 400 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Object result = answer[0];
        answer[0] = null;
        return result;
    }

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
                answer[0] = userType.getApplicationCode();
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                answer[0] = code + " " + message;
            }
        });
        assertEquals("DH", await());

        service.login("01711000001", "1357", new LoginCallback() {
            @Override
            public void onFailure(int statusCode, String reason, String message, int loginAttemptsLeft) {
                answer[0] = statusCode + " " + reason + " " + message;
            }

            @Override
            public void onSuccess(TokenPair tokenPair, String userTypeString) {
                answer[0] = userTypeString;
            }
        });
        assertEquals("DH", await());

        NoResultCallback initialised = new NoResultCallback() {
            @Override
            public void onSuccess() {
                answer[0] = "initialised";
            }

            @Override
            public void onFailure(String code, String message) {
                answer[0] = code + " " + message;
            }
        };
        service.initializeWallet(null, null, new ActivationParams(), initialised);
        assertEquals("initialised", await());

        service.downloadDfsPaymentCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardId, String par) {
                answer[0] = par;
            }

            @Override
            public void onFailure(String code, String message) {
                answer[0] = code + " " + message;
            }
        });
        assertEquals("PAR0000000000001", await());
        // The facade keeps the downloaded card's PAR; the balance is asked for it.
        assertEquals("PAR0000000000001", sdk.getDfsRepository().findBasicCardPar());

        BalanceCallback balance = new BalanceCallback() {
            @Override
            public void onSuccess(BalanceInfo balanceInfo) {
                answer[0] = balanceInfo.getAccountNo() + " " + balanceInfo.getAvailableBalance();
            }

            @Override
            public void onFailure(String code, String message) {
                answer[0] = message;
            }
        };
        service.getBalance(balance);
        assertEquals("PAR0000000000001 500000.00", await());

        // Logout ends the session on the server and on the device: the balance is refused afterwards.
        service.performLogOut();
        for (int i = 0; i < 400 && KonaPaymentSdk.getInstance().getXAuthToken() != null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        service.getBalance(balance);
        assertEquals("Your session has expired, please log in again", await());
    }
}
