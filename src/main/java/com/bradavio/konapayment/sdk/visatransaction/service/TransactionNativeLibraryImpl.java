package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

import visa.VisaNative;

/**
 * Hands the card's data to the native library. Track 2 carries the ATC and a verification value:
 * for tx data the PIN-bound one (FF17), for a QR code the card's own (FF16). The cryptogram (9F26)
 * covers the transaction's data objects under the card key FF12.
 */
public class TransactionNativeLibraryImpl implements TransactionNativeLibrary {
    private static final TransactionNativeLibraryImpl INSTANCE = new TransactionNativeLibraryImpl();

    public static TransactionNativeLibrary getInstance() {
        return INSTANCE;
    }

    @Override
    public byte[] generateTrack2DataForQrCodePayment(VisaTransactionCard card) {
        return VisaNative.track2(card.getData("57"), card.getData("9F36"), card.getData("FF16"));
    }

    @Override
    public byte[] generateTrack2DataForTxData(VisaTransactionCard card) {
        return VisaNative.track2(card.getData("57"), card.getData("9F36"), card.getData("FF17"));
    }

    @Override
    public void prepareTxDataForAdditionalPayment(VisaTransactionCard card) {
        byte[] data = CardUtility.concat(card.getData("9F02"), card.getData("9F03"), card.getData("9F1A"),
                card.getData("95"), card.getData("5F2A"), card.getData("9A"), card.getData("9C"),
                card.getData("9F37"), card.getData("82"), card.getData("9F36"));
        card.putData("9F26", VisaNative.cryptogram(card.getData("FF12"), data));
    }
}
