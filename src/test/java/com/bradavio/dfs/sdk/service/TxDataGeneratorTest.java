/*
 * Checks tx data generation for one card from end to end. A profile of EMV tag values is stored
 * through the SDK's DAO, TxDataGeneratorImpl is wired to the initialised SDK singleton, and its
 * callback result is turned into JSON and checked field by field. A second test drives a
 * VisaTransactionCard directly and takes track 2 twice: once from its basic payment TLVs and once
 * from its answer to a tap. Both values must match, and the track2 helper pulls tag 57 for both
 * comparisons.
 */
package com.bradavio.dfs.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.konapayment.sdk.KonaPaymentSdk;
import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TlvParser;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.image.HexUtils;
import com.bradavio.konapayment.sdk.model.data.TxData;
import com.bradavio.konapayment.sdk.visacard.CardDataStore;
import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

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
    /**
     * One-slot holder for the callback's outcome: a TxData on success, an "errorCode:
     * errorMessage" string on failure, and null until either callback runs.
     */
    private final Object[] result = new Object[1];

    @Test
    public void txDataOfADownloadedCard() throws Exception {
        KonaPaymentSdk sdk = KonaPaymentSdk.getInstance();
        // The SDK singleton is initialised first, and the generator below is handed this same
        // instance and its service provider.
        sdk.initSDK(RuntimeEnvironment.getApplication(), null, "http://127.0.0.1:1/");
        JsonObject card = new JsonObject();
        String[][] tags = {{"5A", "9990000000000040"}, {"5F24", "301231"}, {"5F34", "01"},
                {"57", "9990000000000040D3012201"}, {"9F36", "0000"}, {"82", "0080"}, {"9F10", "06011203A00000"},
                {"95", "0000000000"}, {"9F19", "040010030273"}, {"FF10", "00112233445566778899AABBCCDDEEFF"},
                {"FF11", "0102030405060708"}, {"FF12", "1112131415161718"}, {"FF13", "2122232425262728"},
                {"cardHolderName", "Stand In"}};
        // Each pair is stored as a string property with the tag as its key, so the profile is flat
        // JSON of hex values plus the holder's name.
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
        // The amount "500" is in major units: with two decimals it becomes 50000, zero-padded to
        // 12 digits as 000000050000, the value asserted below.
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
        // Polls for at most 400 × 25 ms = 10 s. If no callback arrives, result[0] stays null; if
        // the call fails, it holds a String. In either case the JSON conversion below yields no
        // object and the test fails.
        for (int i = 0; i < 400 && result[0] == null; i++) {
            Thread.sleep(25);
        }

        JsonObject txData = new Gson().toJsonTree(result[0]).getAsJsonObject();
        assertEquals("9990000000000040", txData.get("pan").getAsString());
        // The value 01 of tag 5F34 comes back as psn, padded to three digits.
        assertEquals("001", txData.get("psn").getAsString());
        assertEquals("000000050000", txData.get("amountTransaction").getAsString());
        // PAN, expiry and service code, then the transaction's ATC (1) and a three-digit verification value.
        assertTrue(txData.get("track2Data").getAsString(),
                txData.get("track2Data").getAsString().matches("9990000000000040D30122010001\\d{3}F"));
        // This is tag 9F36, length 02, value 0001: the counter went from the stored 0000 to 1 for
        // this transaction.
        assertTrue(txData.get("iccData").getAsString().contains("9F36020001"));
        // The incremented counter is also persisted for the card, not only placed in the tx data.
        assertEquals(Integer.valueOf(1), profiles.getAtcByCardId("card-1"));
    }

    /** A contactless tap (SELECT, then GET PROCESSING OPTIONS) answers with the same PIN-bound track 2 as a payment. */
    @Test
    public void aTapCarriesThePaymentsTrack2() throws Exception {
        // Uses the same hex values as the profile above, converted to bytes, but only the subset
        // of tags this card object is given here.
        Map<String, byte[]> data = new HashMap<>();
        String[][] tags = {{"5A", "9990000000000040"}, {"57", "9990000000000040D3012201"}, {"9F36", "0000"},
                {"82", "0080"}, {"95", "0000000000"}, {"FF10", "00112233445566778899AABBCCDDEEFF"},
                {"FF11", "0102030405060708"}, {"FF12", "1112131415161718"}, {"FF13", "2122232425262728"}};
        for (String[] tag : tags) {
            data.put(tag[0], CardSdkUtil.convertHexStringToBytes(tag[1]));
        }
        CardDataStore store = new CardDataStore();
        store.setCardDataMap(data);
        VisaTransactionCard card = new VisaTransactionCard(store, new TransactionListener() {
            @Override
            public void onTransactionCompleted(ConversationVerificationLog log, boolean isSuccess) {
            }

            @Override
            public void onTransactionStarted() {
            }
        });
        // The PIN is entered once, before both the payment and the tap, so both track 2 values are
        // built under the same PIN.
        card.onTransactionPinEntered("1234");
        PaymentInputData input = new PaymentInputData();
        input.setAmount(50000);
        input.setTransactionPurpose(TransactionPurpose.ACCOUNT_TRANSFER);
        String paymentTrack2 = track2(card.getBasicTxDataInTlv(input));

        card.processApdu(CardSdkUtil.convertHexStringToBytes("00A4040007A000000003101000"));
        // The command data carries 000000050000, the same amount as the payment input's 50000.
        byte[] gpo = card.processApdu(CardSdkUtil.convertHexStringToBytes("80A800001A8318000000050000"
                + "12345678" + "0050" + "260101" + "00" + "0050" + "000000000000" + "00"));
        // The last two bytes are the status word and are cut off. The first TLV is the response
        // template, and its value holds the inner tags.
        Tlv template = TlvParser.decodeTlv(Arrays.copyOf(gpo, gpo.length - 2))[0];
        assertEquals(paymentTrack2, track2(template.getValue()));
    }

    /**
     * Returns the hex value of the first top-level tag 57, or null when there is none. Nested TLVs
     * are not searched, which is why the tap's template is unwrapped before this is called.
     */
    private static String track2(byte[] tlvs) {
        for (Tlv tlv : TlvParser.decodeTlv(tlvs)) {
            if (Arrays.equals(tlv.getTag(), new byte[] {0x57})) {
                return HexUtils.convertToHex(tlv.getValue());
            }
        }
        return null;
    }
}
