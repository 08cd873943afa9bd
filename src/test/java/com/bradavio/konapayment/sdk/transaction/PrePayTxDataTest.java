/*
 * Builds a prepay card's EMV tag map and a payment input, has the card encode them as TLV, and
 * parses that TLV with PrePayTransactionService into a TxData. It then checks the result's expiry,
 * currency and ICC data through Gson's view of its fields.
 */
package com.bradavio.konapayment.sdk.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionCard;
import com.bradavio.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A prepay card's tx data, read back by the prepay transaction service into TxData and its ICC data. */
@RunWith(RobolectricTestRunner.class)
public class PrePayTxDataTest {
    @Test
    public void prepayCardTxData() throws Exception {
        KonaPaymentSdk.getInstance().initSDK(RuntimeEnvironment.getApplication(), null, "http://127.0.0.1:1/");
        // Keys are EMV tag numbers in hex: 5A account number, 5F34 sequence number, 57 track 2
        // data, 5F24 expiry as YYMMDD, 82 AIP, 95 TVR, 9F10 issuer application data.
        Map<String, byte[]> card = new HashMap<>();
        card.put("5A", CardSdkUtil.convertHexStringToBytes("9990000000000040"));
        card.put("5F34", new byte[] {1});
        card.put("57", CardSdkUtil.convertHexStringToBytes("9990000000000040D3012201"));
        card.put("5F24", CardSdkUtil.convertHexStringToBytes("301231"));
        card.put("82", CardSdkUtil.convertHexStringToBytes("0080"));
        card.put("95", CardSdkUtil.convertHexStringToBytes("0000000000"));
        card.put("9F10", CardSdkUtil.convertHexStringToBytes("06011203A00000"));
        KonaPrepayTransactionData data = new KonaPrepayTransactionData();
        data.setCardDataMap(card);
        PaymentInputData input = new PaymentInputData();
        input.setAmount(50000);
        input.setCurrencyCode(50);
        input.setTerminalCountryCode(50);
        input.setTransactionPurpose(TransactionPurpose.ACCOUNT_TRANSFER);

        TxData txData = new PrePayTransactionService().getTransactionData(
                new KonaPrepayTransactionCard(data, null).getBasicTxDataInTlvForNexusPay(input));

        // Gson serialises TxData by its fields, so the assertions read them by those names and
        // need no getters.
        JsonObject fields = new Gson().toJsonTree(txData).getAsJsonObject();
        // 5F24 is 301231, so the expected expiry keeps only year and month, 3012.
        assertEquals("3012", fields.get("expDate").getAsString());
        // Currency code 50 from the input is expected zero-padded to four digits.
        assertEquals("0050", fields.get("terminalCurrencyCode").getAsString());
        String icc = fields.get("iccData").getAsString();
        // Expected order: 82 (length 02) 0080, 95 (05) 0000000000, 9F10 (07) 06011203A00000, then
        // 9F02 (06) carrying the amount 50000 as twelve BCD digits, 000000050000.
        assertTrue(icc, icc.startsWith("82020080950500000000009F100706011203A000009F0206000000050000"));
        // Tag 9C, length 01, value 40 is checked only for presence, not position; the test expects
        // it for the ACCOUNT_TRANSFER purpose set above.
        assertTrue(icc, icc.contains("9C0140"));
    }
}
