package com.bradavio.konapayment.sdk.card;

public interface TransactionListener {
    void onTransactionCompleted(KonaTransactionLog konaTransactionLog, boolean isSuccess);

    void onTransactionStarted();
}
