/*
 * Contract for producing transaction data asynchronously from a transaction purpose, an amount
 * string and a PIN, with the result delivered through PaymentCallback; one variant also names the
 * card to use.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.PaymentCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;

public interface TxDataGenerator {

    void generateTxData(TransactionPurpose transactionPurpose, String amount, String pin, PaymentCallback callback);

    /**
     * Variant for when the card id is already resolved, as in DPS redeem after the PAR lookup.
     */
    void generateTxDataWithCardId(TransactionPurpose transactionPurpose, String amount, String pin, String cardId, PaymentCallback callback);
}
