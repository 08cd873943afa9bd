/*
 * Matches the local handler. It forwards its constructor arguments to TransactionManager, takes no
 * action on start and delegates the end of a transaction to the parent.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.card.ConversationVerificationLog;
import com.bradavio.konapayment.sdk.card.TransactionData;

public class RemoteTransactionHandler extends TransactionManager {

  public RemoteTransactionHandler(String serviceId, boolean needKeyReplenishment) {
    super(serviceId, needKeyReplenishment);
  }

  /**
   * Overrides the parent's start step with no action.
   */
  @Override
  public void startTransaction(TransactionData transactionData) {
  }

  @Override
  public void endTransaction(ConversationVerificationLog conversationVerificationLog, boolean success) {
    super.endTransaction(conversationVerificationLog, success);
  }
}
