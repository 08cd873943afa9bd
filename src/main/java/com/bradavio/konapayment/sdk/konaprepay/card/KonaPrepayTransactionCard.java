package com.bradavio.konapayment.sdk.konaprepay.card;

import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionListener;

public class KonaPrepayTransactionCard {
    private KonaPrepayTransactionData transactionData;
    private TransactionListener transactionListener;

    public KonaPrepayTransactionCard() {
    }

    public KonaPrepayTransactionCard(KonaPrepayTransactionData transactionData, TransactionListener transactionListener) {
        this.transactionData = transactionData;
        this.transactionListener = transactionListener;
    }

    public byte[] getBasicTxDataInTlvForNexusPay(PaymentInputData paymentData) {
        // TODO
        return null;
    }
}
