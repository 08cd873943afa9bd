/*
 * Calls the SDK's checkAccountStatus for a mobile number the seeded server does not know. It then
 * checks that the failure callback carries both the HTTP status and the platform reason code.
 * Unlike PaymentSdkServicesTest, it starts a fresh server before each test, stops it afterwards,
 * and points the SDK at the new server every time.
 */
package com.bradavio.konapayment.sdk.map.client.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
 * The SDK's network client as initSDK builds it, against the stand-in server: a failure reaches the caller's callback
 * with the HTTP status and the platform's reason code (here the one the status check's screen tests for).
 */
@RunWith(RobolectricTestRunner.class)
public class MobilePlatformDaoImplTest {
    private WalletServer server;
    /**
     * Slot 0 takes either the success response or the ApiError; slot 1 takes the gateway response
     * on failure.
     */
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
                // Slot 1 is filled before slot 0 because the wait loop watches only slot 0, so
                // once the loop ends both slots are set.
                result[1] = apiGateWayResponse;
                result[0] = apiError;
            }
        });
        // Polls up to 200 passes of 25 ms, about 5 seconds. A timeout leaves slot 0 null, and the
        // assertNotNull below fails.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unknownUserFailsWithTheCodeTheAppChecks() throws Exception {
        checkAccountStatus("01999999999");
        ApiError error = (ApiError) result[0];
        assertNotNull(error);
        assertEquals(404, error.getResponse().getStatus());
        // The reason code is read from the gateway response, not from the ApiError.
        assertEquals("11_0016_008", ((ApiGateWayResponse) result[1]).getReason());
    }
}
