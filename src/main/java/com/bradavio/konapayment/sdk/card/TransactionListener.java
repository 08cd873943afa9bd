/*
 * Notified when a transaction starts, and on completion with its log and outcome.
 */
package com.bradavio.konapayment.sdk.card;

public interface TransactionListener {
    void onTransactionCompleted(ConversationVerificationLog conversationLog, boolean isSuccess);

    void onTransactionStarted();
}
