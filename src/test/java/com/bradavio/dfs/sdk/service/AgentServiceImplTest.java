package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.sdk.callback.AgentDataCallback;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.map.client.model.AgentData;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/** Agent lookup (cash in): the service asks the stand-in server through the SDK's client and hands back its answer. */
@RunWith(RobolectricTestRunner.class)
public class AgentServiceImplTest {
    private WalletServer server;
    private AgentServiceImpl service;
    private final String[] answer = new String[1];

    @Before
    public void start() throws Exception {
        server = WalletServer.start(0, Paths.get("stubs/server/seed.json"));
        KonaPaymentSdk.getInstance().initSDK(RuntimeEnvironment.getApplication(), null, server.baseUrl());
        service = AgentServiceFactory.newInstance();
        AgentServiceMembersInjector.injectMobilePlatformDao(service, KonaPaymentSdk.getInstance().getMobilePlatformDao());
    }

    @After
    public void stop() {
        server.stop();
    }

    private String lookUp(String mobile) throws InterruptedException {
        service.getAgentDataByMobileNumber(mobile, new AgentDataCallback() {
            @Override
            public void onSuccess(AgentData agentData) {
                answer[0] = agentData.getOrgName();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                answer[0] = errorMessage;
            }
        });
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return answer[0];
    }

    @Test
    public void agentFoundByMobileNumber() throws Exception {
        assertEquals("Rahim Telecom", lookUp("01711000002"));
    }
}
