package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.dfs.sdk.model.P2pData;
import com.bradavio.dfs.sdk.util.TxAmountUtil;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.image.HeaderParser;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.map.client.model.requests.LoginRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.LoginBaseResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginApiCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TxData;

import java.math.BigDecimal;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/**
 * Login and send money against the stand-in server: the login answer's session reaches the SDK, and the P2P service's
 * transfer comes back with the balance the server computed (amount plus fee taken).
 */
@RunWith(RobolectricTestRunner.class)
public class P2pTransferTest {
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

    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private void login(String mobile, String pin) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.setUsername(mobile);
        request.setPassword(HexUtils.getSHA256Hash(pin));
        KonaPaymentSdk.getInstance().getMobilePlatformDao().login(request, new LoginApiCallback<LoginBaseResponse>() {
            @Override
            public void onSuccess(LoginBaseResponse data, Response response) {
                KonaPaymentSdk.getInstance().setXAuthToken(HeaderParser.getTokenPair(response.getHeaders()).getAuthToken());
                result[0] = data;
            }

            @Override
            public void onFailure(LoginBaseResponse errorResponse, ApiError error) {
                result[0] = error;
                result[1] = errorResponse;
            }
        });
        await();
    }

    @Test
    public void sendMoneyReturnsTheBalanceTheServerComputed() throws Exception {
        login("01911000004", "4321");
        assertEquals("CU", ((LoginBaseResponse) result[0]).getUserType());

        P2pServiceImpl service = P2pServiceFactory.newInstance();
        service.mobilePlatformDao = KonaPaymentSdk.getInstance().getMobilePlatformDao();
        service.jsonService = new GsonJsonService();
        // The card engine's part: transaction data carrying the amount as EMV 9F02 (12 digits, minor units).
        service.dfsTxDataProviderService = new TxDataGenerator() {
            @Override
            public void generateTxData(TransactionPurpose purpose, String amount, String pin, PaymentCallback callback) {
                TxData txData = new TxData();
                txData.setAmountTransaction(String.format("%012d", TxAmountUtil.toZeroPaddedTxAmountLong(amount, 2)));
                callback.onSuccess(txData);
            }

            @Override
            public void generateTxDataWithCardId(TransactionPurpose purpose, String amount, String pin, String cardId, PaymentCallback callback) {
                generateTxData(purpose, amount, pin, callback);
            }
        };
        result[0] = null;
        service.p2pTransaction(new P2pData("01711000002", "500", "4321", "rent", null), new TxCallback() {
            @Override
            public void onSuccess(TxResponse tx) {
                result[0] = tx;
            }

            @Override
            public void onFailure(String code, String message) {
                result[0] = code + ": " + message;
            }
        });
        await();
        TxResponse tx = (TxResponse) result[0];
        assertEquals("2495.00", tx.getTxInfo().getFromAccountBalance());
        assertEquals(new BigDecimal("20500.00"), server.balanceOf("01711000002"));
    }

    @Test
    public void wrongPinLoginReportsTheAttemptsLeft() throws Exception {
        login("01911000004", "1111");
        assertEquals(403, ((ApiError) result[0]).getResponse().getStatus());
        assertEquals(2, ((LoginBaseResponse) result[1]).getLoginAttemptLeft());
    }
}
