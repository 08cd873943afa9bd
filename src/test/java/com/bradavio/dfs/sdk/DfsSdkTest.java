package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.konapayment.sdk.map.client.model.TokenPair;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/** The app's start runs DfsSdk.init against the stand-in server; a screen's login through its DfsApiService reaches it. */
@RunWith(RobolectricTestRunner.class)
public class DfsSdkTest {
    private static WalletServer server;
    private final Object[] answer = new Object[1];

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

    @Test
    public void agentLogsIn() throws Exception {
        // The app gets its Firebase instance from the manifest's init provider; login asks it for the push token.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("stand-in").setProjectId("stand-in").build());
        }
        DfsSdk sdk = DfsSdk.getInstance();
        assertTrue(sdk.isInitialized());

        sdk.getDfsServiceProvider().login("01711000001", "1357", new LoginCallback() {
            @Override
            public void onFailure(int statusCode, String reason, String message, int loginAttemptsLeft) {
                answer[0] = "failure " + statusCode + " " + reason + " " + message;
            }

            @Override
            public void onSuccess(TokenPair tokenPair, String userTypeString) {
                answer[0] = "success " + userTypeString;
            }
        });
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("success DH", answer[0]);
    }
}
