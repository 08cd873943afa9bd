/*
 * Starts a seeded wallet server before each test, inits the SDK against it and takes the SDK's
 * platform DAO. That DAO is injected into each service built by its factory, and the server stops
 * after each test. Callbacks store their result in a one-slot array that await polls.
 */
package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.dfs.sdk.callback.DisbursementTypeCallback;
import com.bradavio.dfs.sdk.model.ConfigItem;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/** App SDK services that need only the SDK's network client: each asks the stand-in server and hands back its answer. */
@RunWith(RobolectricTestRunner.class)
public class PlatformServicesTest {
    private WalletServer server;
    private MobilePlatformDao platformDao;
    /**
     * It is never cleared, since each test makes one call and JUnit creates a new instance for
     * each test method.
     */
    private final Object[] answer = new Object[1];

    @Before
    public void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        KonaPaymentSdk.getInstance().initSDK(RuntimeEnvironment.getApplication(), null, server.baseUrl());
        platformDao = KonaPaymentSdk.getInstance().getMobilePlatformDao();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object await() throws InterruptedException {
        // Polls up to 200 rounds of 25 ms, about 5 s, idling the main looper so callbacks posted
        // there run. If no answer came, it returns null.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return answer[0];
    }

    @Test
    public void agentFoundByMobileNumber() throws Exception {
        AgentServiceImpl service = AgentServiceFactory.newInstance();
        // The DAO is injected before the call, since the service reaches the server through it.
        AgentServiceMembersInjector.injectMobilePlatformDao(service, platformDao);
        service.getAgentDataByMobileNumber("01711000002", new AgentDataCallback() {
            @Override
            public void onSuccess(AgentData agentData) {
                answer[0] = agentData.getOrgName();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // A failure stores only the message, so a failed lookup shows in the assertion as
                // that text instead of the name.
                answer[0] = errorMessage;
            }
        });
        assertEquals("Rahim Telecom", await());
    }

    @Test
    public void disbursementTitlesSplitByLanguage() throws Exception {
        DisbursementTypeServiceImpl service = DisbursementTypeServiceFactory.newInstance();
        DisbursementTypeServiceInjector.injectMobilePlatformDao(service, platformDao);
        service.getDisbursementType(new DisbursementTypeCallback() {
            @Override
            public void onSuccess(List<ConfigItem> items) {
                answer[0] = items;
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                answer[0] = errorMessage;
            }
        });
        // The cast assumes a list; a failure stores a String instead, and this cast then throws.
        ConfigItem salary = ((List<ConfigItem>) await()).get(0);
        assertEquals("Salary", salary.getTitleEN());
        // The second-language title is compared through Unicode escapes, keeping the source text
        // ASCII.
        assertEquals("\u09ac\u09c7\u09a4\u09a8", salary.getTitleBN());
    }
}
