/*
 * Picks a transaction service for a card scheme and builds a new one on each call, so callers
 * share no service state between calls.
 */
package com.bradavio.konapayment.sdk.konatransaction.provider.impl;

import com.bradavio.konapayment.sdk.enums.TransactionServiceType;
import com.bradavio.konapayment.sdk.exceptions.NoServiceFoundException;
import com.bradavio.konapayment.sdk.transaction.PrePayTransactionService;
import com.bradavio.konapayment.sdk.transaction.TransactionService;
import com.bradavio.konapayment.sdk.transaction.TransactionService2;
import com.bradavio.konapayment.sdk.transaction.WalletTransactionService;

public class KonaTransactionServiceProvider {
    /** A new transaction service for the card scheme: Visa, prepay or (through the generic one) Mastercard. */
    public static TransactionService2 getKonaTransactionService(TransactionServiceType transactionServiceType)
            throws NoServiceFoundException {
        // Checked before the switch because switching on a null enum throws NullPointerException;
        // callers get the declared NoServiceFoundException instead.
        if (transactionServiceType == null) {
            throw new NoServiceFoundException("No transaction service type");
        }
        switch (transactionServiceType) {
            case VISA:
                return new WalletTransactionService();
            case KONA_PREPAY:
                return new PrePayTransactionService();
            // MASTERCARD and any scheme without its own case fall here.
            default:
                return new TransactionService();
        }
    }
}
