/*
 * Contract shared by the prepay and wallet transaction services: prepare a card with
 * initiateTransaction, then pull its transaction data as TxData.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.TxData;

public interface TransactionService2 {

    /**
     * Both shown implementations throw TransactionServiceInitiationException unless
     * initiateTransaction has already succeeded on the same instance.
     */
    TxData getBasicTxData(String walletId, PaymentInputData paymentData, String transactionPin)
            throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException,
            ServiceProfileNotFoundException;

    /**
     * Shown implementations act only on the first successful call; later calls do nothing.
     */
    void initiateTransaction(String walletId, TransactionData transactionData)
            throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException;

}
