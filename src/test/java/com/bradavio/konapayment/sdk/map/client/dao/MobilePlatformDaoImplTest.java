package com.bradavio.konapayment.sdk.map.client.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CheckAccountStatusResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import walletserver.WalletServer;

/**
 * The SDK's network client as initSDK builds it, against the stand-in server: the server's answer, or its error code,
 * reaches the caller's callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilePlatformDaoImplTest {
    private WalletServer server;
    private final Object[] result = new Object[2];

    @Before
    public void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        KonaPaymentSdk.getInstance().initSDK(RuntimeEnvironment.getApplication(), null, server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void checkAccountStatus(String mobile) throws InterruptedException {
        KonaPaymentSdk.getInstance().getMobilePlatformDao().checkAccountStatus(mobile, new ApiGateWayCallback<CheckAccountStatusResponse>() {
            @Override
            public void onSuccess(CheckAccountStatusResponse response, Response callbackResponse) {
                result[0] = response;
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                result[1] = apiGateWayResponse;
                result[0] = apiError;
            }
        });
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void accountStatusComesFromTheServer() throws Exception {
        checkAccountStatus("01711000002");
        CheckAccountStatusResponse status = (CheckAccountStatusResponse) result[0];
        assertEquals("AG", status.getUserType());
        assertEquals("1711000002", status.getUserId());
        assertNull(result[1]);
    }

    @Test
    public void unknownUserFailsWithTheCodeTheAppChecks() throws Exception {
        checkAccountStatus("01999999999");
        ApiError error = (ApiError) result[0];
        assertNotNull(error);
        assertEquals(404, error.getResponse().getStatus());
        assertEquals("11_0016_008", ((ApiGateWayResponse) result[1]).getReason());
    }
}
