package com.bradavio.konapayment.sdk.konatransaction.provider.impl;

import com.bradavio.konapayment.sdk.enums.TransactionServiceType;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;

public class KonaTransactionServiceProvider {
    public static TransactionService2 getKonaTransactionService(TransactionServiceType transactionServiceType) {
        // TODO
        return null;
    }
}
