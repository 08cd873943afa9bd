package com.bradavio.konapayment.sdk.visatransaction.service;

import com.bradavio.konapayment.sdk.visacard.VisaTransactionCard;

public interface TransactionNativeLibrary {
    void generateTrack2DataForQrCodePayment(VisaTransactionCard arg0);

    void generateTrack2DataForTxData(VisaTransactionCard arg0);

    void prepareTxDataForAdditionalPayment(VisaTransactionCard arg0);
}
