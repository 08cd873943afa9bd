/*
 * Acts as a prepay card that never talks to a reader: every APDU is refused, and the transaction
 * data come from getBasicTxDataInTlv instead. Values are looked up first in a working map filled
 * by putData and incrementAtc, then in the stored card data. startTransaction and endTransaction
 * notify the listener, the latter with a log built from the current values.
 */
package com.bradavio.konapayment.sdk.konaprepay.card;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * A prepay card: it builds tx data from its stored data objects; it answers no reader commands.
 * Values written during a transaction (putData) take precedence over the stored ones.
 */
public class KonaPrepayTransactionCard implements TransactionCard {
    private KonaPrepayTransactionData transactionData;
    private TransactionListener transactionListener;
    /**
     * Per-transaction overrides; a null value put here still falls back to the stored data, since
     * getData treats null as absent.
     */
    private final Map<String, byte[]> workingData = new HashMap<String, byte[]>();

    /**
     * Leaves the card data and listener null, and most methods read them, so only the two-argument
     * constructor gives a usable card.
     */
    public KonaPrepayTransactionCard() {
    }

    public KonaPrepayTransactionCard(KonaPrepayTransactionData transactionData, TransactionListener transactionListener) {
        this.transactionData = transactionData;
        this.transactionListener = transactionListener;
    }

    /**
     * The card's own data objects (PAN, PSN, track 2, expiry, token requestor, AIP, TVR, issuer
     * application data) followed by the transaction's (amounts, currency, country, date, type and a
     * random unpredictable number), as one TLV stream. The input is cleared once taken.
     */
    public byte[] getBasicTxDataInTlvForNexusPay(PaymentInputData paymentData) {
        // A fresh random unpredictable number for tag 9F37 on every call; it goes only into the
        // returned TLVs, not into the working data.
        byte[] unpredictableNumber = new byte[4];
        new SecureRandom().nextBytes(unpredictableNumber);
        // Card tags come first, then the transaction's; amounts are encoded in 6 bytes and the
        // currency and country codes in 2.
        byte[] txTlvs = CardUtility.concat(
                new Tlv("5A", getData("5A")).getEncoded(),
                new Tlv("5F34", getData("5F34")).getEncoded(),
                new Tlv("57", getData("57")).getEncoded(),
                new Tlv("5F24", getData("5F24")).getEncoded(),
                new Tlv("9F19", getData("9F19")).getEncoded(),
                new Tlv("82", getData("82")).getEncoded(),
                new Tlv("95", getData("95")).getEncoded(),
                new Tlv("9F10", getData("9F10")).getEncoded(),
                new Tlv("9F02", CardSdkUtil.longToFormattedByte(paymentData.getAmount(), 6)).getEncoded(),
                new Tlv("9F03", CardSdkUtil.longToFormattedByte(paymentData.getAmountOther(), 6)).getEncoded(),
                new Tlv("5F2A", CardSdkUtil.longToFormattedByte(paymentData.getCurrencyCode(), 2)).getEncoded(),
                new Tlv("9F1A", CardSdkUtil.longToFormattedByte(paymentData.getTerminalCountryCode(), 2)).getEncoded(),
                new Tlv("9A", CardSdkUtil.convertHexStringToBytes(
                        CardSdkUtil.getFormattedDate(paymentData.getTransactionDate(), "yyMMdd"))).getEncoded(),
                new Tlv("9C", CardSdkUtil.convertHexStringToBytes(paymentData.getTransactionPurpose().getValue())).getEncoded(),
                new Tlv("9F37", unpredictableNumber).getEncoded());
        paymentData.clearData();
        return txTlvs;
    }

    @Override
    public byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) {
        // Online and offline data are the same here, since both paths delegate to the prepay
        // builder.
        return getBasicTxDataInTlvForNexusPay(paymentInputData);
    }

    @Override
    public byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentInputData) {
        return getBasicTxDataInTlvForNexusPay(paymentInputData);
    }

    @Override
    public void clearData() {
        transactionData.clearData();
        // Working values go too, so the next getData sees only the stored data again.
        workingData.clear();
    }

    @Override
    public byte[] processApdu(byte[] command) {
        // Every command gets the not-allowed status; the clone keeps callers from altering the
        // shared constant.
        return Constants.ISO7816_SW_COMMAND_NOT_ALLOWED.clone();
    }

    /** The prepay tx data carry no PIN-derived value; the PIN is only required. */
    @Override
    public void onTransactionPinEntered(String transactionPin) {
        // A null or empty PIN throws RuntimeException; any other PIN is accepted without a check.
        if (transactionPin == null || transactionPin.isEmpty()) {
            throw new RuntimeException("Transaction PIN Required");
        }
    }

    @Override
    public boolean startTransaction() {
        // Always reports success after telling the listener.
        transactionListener.onTransactionStarted();
        return true;
    }

    @Override
    public void endTransaction(boolean isSuccess) {
        // The log reads values through getData, so a 9F36 raised by incrementAtc is logged instead
        // of the stored one; the type is always REMOTEPAYMENT.
        transactionListener.onTransactionCompleted(new KonaTransactionLog.Builder()
                .setUnpredictableNumberInGPO(getData("9F37")).setATC(getData("9F36"))
                .setTransactionAmount(getData("9F02")).setCurrencyCode(getData("5F2A"))
                .setTransactionType(TransactionType.REMOTEPAYMENT.getValue()).build(), isSuccess);
    }

    @Override
    public byte[] getData(String tag) {
        // Example: stored 9F36 is 00 05 and incrementAtc put 00 06, so 00 06 is returned; a tag in
        // neither map, or a null stored map, gives null.
        byte[] value = workingData.get(tag);
        if (value == null) {
            Map<String, byte[]> stored = transactionData.getCardDataMap();
            value = stored == null ? null : stored.get(tag);
        }
        return value;
    }

    @Override
    public void putData(String tag, byte[] value) {
        workingData.put(tag, value);
    }

    @Override
    public boolean incrementAtc() {
        byte[] atc = getData("9F36");
        // The value from getShort is masked to unsigned 16 bits before adding one, so 0x00FF
        // becomes 256, written back as 01 00.
        int next = (CardUtility.getShort(atc, (short) 0) & 0xFFFF) + 1;
        // At 0xFFFF the next value would be 0x10000, so false is returned and the ATC stays
        // unchanged.
        if (next > 0xFFFF) {
            return false;
        }
        // Written big-endian to the working data only; the stored ATC is untouched.
        putData("9F36", new byte[] {(byte) (next >>> 8), (byte) next});
        return true;
    }

    @Override
    public boolean isClSupported() {
        return transactionData.isContactlessPaymentSupported();
    }

    @Override
    public boolean isRpSupported() {
        return transactionData.isRemotePaymentSupported();
    }
}
