package com.bradavio.dfs.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.AccountStatusCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.konapayment.sdk.enums.UserType;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationParams;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: what the login screens leave behind for the money-moving screens. The user logs in through the app's
 * DfsApiService (started by DfsApplication against the stand-in server), the wallet is initialised and the card
 * downloaded, as LoginViewModel and the splash do.
 */
public final class SignedIn {
    private static final Object[] answer = new Object[1];

    private SignedIn() {
    }

    /** Runs the main looper until a callback has answered (10 s at most) and hands the answer back. */
    public static Object await() throws InterruptedException {
        for (int i = 0; i < 400 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Object result = answer[0];
        answer[0] = null;
        return result;
    }

    public static void answer(Object value) {
        answer[0] = value;
    }

    /**
     * Signs a distributor in: the flavour built here is the distributor one, and the SDK refuses other user types (a
     * test of another flavour's screen sets that flavour's application type first).
     */
    public static DfsApiService as(String mobile, String pin, String par) throws InterruptedException {
        // What a device has and Robolectric lacks: the manifest's providers (Firebase's and Facebook's init providers
        // among them), a build fingerprint, an id (StandInServer.thisPhone).
        try {
            StartApp.createProviders(RuntimeEnvironment.getApplication());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        StandInServer.thisPhone();
        DfsApiService service = DfsSdk.getInstance().getDfsServiceProvider();
        // The login screen asks the account's status first; the SDK keeps the user id it answers for.
        service.checkUserAccountStatus(mobile, null, new AccountStatusCallback() {
            @Override
            public void onStatusReceiveSuccess(CheckAccountStatusResponse response, UserType userType) {
                answer(userType.getApplicationCode());
            }

            @Override
            public void onStatusReceiveFailure(String code, String message) {
                answer(code + " " + message);
            }
        });
        String type = KonaPaymentSdk.getInstance().getDfsApplicationType().getCode();
        assertEquals(type, await());
        service.login(mobile, pin, new LoginCallback() {
            @Override
            public void onFailure(int statusCode, String reason, String message, int loginAttemptsLeft) {
                answer(statusCode + " " + reason + " " + message);
            }

            @Override
            public void onSuccess(TokenPair tokenPair, String userTypeString) {
                answer(userTypeString);
            }
        });
        assertEquals(type, await());
        service.initializeWallet(null, null, new ActivationParams(), answering("initialised"));
        assertEquals("initialised", await());
        service.downloadDfsPaymentCard(new StringResultCallback() {
            @Override
            public void onSuccess(String cardId, String cardPar) {
                answer(cardPar);
            }

            @Override
            public void onFailure(String code, String message) {
                answer(code + " " + message);
            }
        });
        assertEquals(par, await());
        return service;
    }

    /** The wizard's view model, as the transaction screens get it; its outcome events go to await(). */
    public static TransactionViewModel wizard(DfsApiService service) {
        Application app = RuntimeEnvironment.getApplication();
        TransactionViewModel viewModel = new TransactionViewModel(app, service, DfsSdk.getInstance().getLocalDataRepository(),
                FirebaseRemoteConfig.getInstance(), KonaPaymentSdk.getInstance().getKonaPaymentDataProvider(),
                ServiceFactory.newInstance(app), FirebaseRemoteConfig.getInstance());
        // The progress view shows at once; the outcome is what the wizard acts on.
        viewModel.getMessageBroadcaster().observeForever(event -> {
            if (event.getEventType() != MessageEventType.SHOW_PROGRESS_VIEW) answer(event.getEventType());
        });
        return viewModel;
    }

    /** Signs a user of another flavour in, the SDK set to that flavour's application type first. */
    public static DfsApiService as(AccountType type, String mobile, String pin, String par) throws InterruptedException {
        KonaPaymentSdk.getInstance().setApplicationType(type);
        return as(mobile, pin, par);
    }

    /** A callback that answers word on success, the server's code and message on failure. */
    public static NoResultCallback answering(String word) {
        return new NoResultCallback() {
            @Override
            public void onSuccess() {
                answer(word);
            }

            @Override
            public void onFailure(String code, String message) {
                answer(code + " " + message);
            }
        };
    }
}
