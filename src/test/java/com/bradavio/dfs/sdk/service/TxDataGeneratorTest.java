package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A payment's tx data as the app asks for them: from a downloaded card's profile (stored in the
 * server's shape) through the Visa transaction service and card, with the PIN-bound track 2.
 */
@RunWith(RobolectricTestRunner.class)
public class TxDataGeneratorTest {
    private final Object[] result = new Object[1];

    @Test
    public void txDataOfADownloadedCard() throws Exception {
        KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
        sdk.initSDK(RuntimeEnvironment.getApplication(), null, "http://127.0.0.1:1/");
        JsonObject card = new JsonObject();
        String[][] tags = {{"5A", "9990000000000040"}, {"5F24", "301231"}, {"5F34", "01"},
                {"57", "9990000000000040D3012201"}, {"9F36", "0000"}, {"82", "0080"}, {"9F10", "06011203A00000"},
                {"95", "0000000000"}, {"9F19", "040010030273"}, {"FF10", "00112233445566778899AABBCCDDEEFF"},
                {"FF11", "0102030405060708"}, {"FF12", "1112131415161718"}, {"FF13", "2122232425262728"},
                {"cardHolderName", "Stand In"}};
        for (String[] tag : tags) {
            card.addProperty(tag[0], tag[1]);
        }
        ServiceProfileDao profiles = KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
        profiles.saveServiceProfile("card-1", "PAR1", card);
        JsonArray keys = new JsonArray();
        keys.add(new JsonObject());
        profiles.provisionTransactionKeys("card-1", keys);

        TxDataGeneratorImpl generator = new TxDataGeneratorImpl();
        generator.konaPayment = sdk;
        generator.konaPaymentServiceProvider = sdk.getKonaPaymentServiceProvider();
        generator.generateTxDataWithCardId(TransactionPurpose.ACCOUNT_TRANSFER, "500", "1234", "card-1",
                new PaymentCallback() {
                    @Override
                    public void onSuccess(TxData txData) {
                        result[0] = txData;
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        result[0] = errorCode + ": " + errorMessage;
                    }
                });
        for (int i = 0; i < 400 && result[0] == null; i++) {
            Thread.sleep(25);
        }

        JsonObject txData = new Gson().toJsonTree(result[0]).getAsJsonObject();
        assertEquals("9990000000000040", txData.get("pan").getAsString());
        assertEquals("001", txData.get("psn").getAsString());
        assertEquals("000000050000", txData.get("amountTransaction").getAsString());
        // PAN, expiry and service code, then the transaction's ATC (1) and a three-digit verification value.
        assertTrue(txData.get("track2Data").getAsString(),
                txData.get("track2Data").getAsString().matches("9990000000000040D30122010001\\d{3}F"));
        assertTrue(txData.get("iccData").getAsString().contains("9F36020001"));
        assertEquals(Integer.valueOf(1), profiles.getAtcByCardId("card-1"));
    }
}
