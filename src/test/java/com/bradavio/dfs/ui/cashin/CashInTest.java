package com.bradavio.dfs.ui.cashin;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.ui.SignedIn;

import java.math.BigDecimal;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/** Cash in as the cash-in screen runs it: the typed number and amount checked with the PIN, then sent on confirm. */
@RunWith(RobolectricTestRunner.class)
public class CashInTest {
    private static WalletServer server;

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
    public void distributorCashesInToACustomer() throws Exception {
        CashInViewModel viewModel = new CashInViewModel(RuntimeEnvironment.getApplication(),
                SignedIn.as("01711000001", "1357", "PAR0000000000001"), DfsSdk.getInstance().getLocalDataRepository());
        viewModel.getAccountNumber().set("019 1100 0004");
        viewModel.getTxAmount().set("2,000");

        viewModel.onSubmit("1357");
        assertEquals(0, viewModel.getErrorMsgRefId());
        viewModel.cashIn("1357");
        for (int i = 0; i < 400 && viewModel.getTxSuccessResponse() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("2000.00", viewModel.getTxSuccessResponse().getTxInfo().getTxAmount());
        assertEquals(new BigDecimal("5000.00"), server.balanceOf("01911000004"));
    }
}
