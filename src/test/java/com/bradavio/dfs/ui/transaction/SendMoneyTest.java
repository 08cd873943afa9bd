package com.bradavio.dfs.ui.transaction;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.model.RecipientData;
import com.bradavio.dfs.model2.TransactionType2;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.math.BigDecimal;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import walletserver.WalletServer;

/**
 * Send money as the transaction wizard runs it: the recipient, amount and PIN the wizard's steps put into its
 * TransactionViewModel, then the request that fits the recipient type, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {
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

    private static TransactionViewModel wizard(DfsApiService service, String recipient) {
        Application app = RuntimeEnvironment.getApplication();
        TransactionViewModel viewModel = new TransactionViewModel(app, service, DfsSdk.getInstance().getLocalDataRepository(),
                FirebaseRemoteConfig.getInstance(), KonaPaymentSdk.getInstance().getKonaPaymentDataProvider(),
                ServiceFactory.newInstance(app), FirebaseRemoteConfig.getInstance());
        viewModel.setRecipientData(new RecipientData("Nasrin Akter", recipient, null, TransactionType2.SEND_MONEY));
        viewModel.getRecipientNumber().set(recipient);
        // The progress view shows at once; the outcome is what the wizard acts on.
        viewModel.getMessageBroadcaster().observeForever(event -> {
            if (event.getEventType() != MessageEventType.SHOW_PROGRESS_VIEW) SignedIn.answer(event.getEventType());
        });
        return viewModel;
    }

    @Test
    public void distributorSendsMoneyAndTheServerMovesIt() throws Exception {
        TransactionViewModel viewModel = wizard(SignedIn.as("01711000001", "1357", "PAR0000000000001"), "019 1100 0004");
        viewModel.getTxAmount().set("1,000");
        viewModel.setTxInputPin("1357");

        viewModel.sendMoney();
        assertEquals(MessageEventType.SEND_MONEY_SUCCESS, SignedIn.await());
        assertEquals(new BigDecimal("4000.00"), server.balanceOf("01911000004"));
        assertEquals("1000.00", viewModel.getTxSuccessResponse().getTxInfo().getTxAmount());
    }

    @Test
    public void aPinOfThreeDigitsIsStoppedBeforeTheServer() throws Exception {
        TransactionViewModel viewModel = wizard(DfsSdk.getInstance().getDfsServiceProvider(), "01911000004");
        viewModel.getTxAmount().set("1000");
        viewModel.setTxInputPin("135");
        BigDecimal before = server.balanceOf("01911000004");

        viewModel.sendMoney();
        assertEquals(MessageEventType.SIMPLE_ERROR_MESSAGE, SignedIn.await());
        assertEquals(before, server.balanceOf("01911000004"));
    }
}
