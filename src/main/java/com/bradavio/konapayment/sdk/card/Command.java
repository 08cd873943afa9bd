package com.bradavio.konapayment.sdk.card;

/** One command APDU a card answers: the response data followed by the status word. */
public interface Command {
    byte[] execute(byte[] cAPDU, TransactionCard card, StateHolder stateHolder);
}
