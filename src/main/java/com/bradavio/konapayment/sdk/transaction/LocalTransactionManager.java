/*
 * Transaction manager whose start step does nothing. Ending a transaction runs only the base
 * behaviour: history and ATC recording, then handler removal.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionData;

public class LocalTransactionManager extends TransactionManager {
    public LocalTransactionManager(String cardId, boolean remote) {
        super(cardId, remote);
    }

    @Override
    public void startTransaction(TransactionData transactionData) {

    }

    @Override
    public void endTransaction(ConversationVerificationLog conversationLog, boolean isSuccess) {
        super.endTransaction(conversationLog, isSuccess);
    }
}
