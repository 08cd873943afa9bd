package com.bradavio.konapayment.sdk.card;

public interface TransactionCard {
    byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData);

    void clearData();

    byte[] processApdu(byte[] command);

    void onTransactionPinEntered(String transactionPin);
}
