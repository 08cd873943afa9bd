package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

/** The card computations done in the native library "visa". */
public interface TransactionNativeLibrary {
    byte[] generateTrack2DataForQrCodePayment(VisaTransactionCard card);

    byte[] generateTrack2DataForTxData(VisaTransactionCard card);

    void prepareTxDataForAdditionalPayment(VisaTransactionCard card);
}
