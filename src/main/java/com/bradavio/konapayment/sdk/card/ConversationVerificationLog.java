package com.bradavio.konapayment.sdk.card;

/** What a card records of one transaction conversation, handed to the transaction manager at its end. */
public interface ConversationVerificationLog {
}
