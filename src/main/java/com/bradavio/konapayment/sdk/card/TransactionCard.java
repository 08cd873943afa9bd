package com.bradavio.konapayment.sdk.card;

/** An emulated payment card: its data by EMV tag, the APDUs it answers and the tx data it builds. */
public interface TransactionCard {
    byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException;

    byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentInputData);

    void clearData();

    byte[] processApdu(byte[] command);

    void onTransactionPinEntered(String transactionPin);

    boolean startTransaction();

    void endTransaction(boolean isSuccess);

    byte[] getData(String tag);

    void putData(String tag, byte[] value);

    boolean incrementAtc();

    boolean isClSupported();

    boolean isRpSupported();
}
