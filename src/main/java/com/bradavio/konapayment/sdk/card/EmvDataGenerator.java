package com.bradavio.konapayment.sdk.card;

/** Derives a card's EMV verification data from its keys. */
public interface EmvDataGenerator {
    String getMsdVerificationValue(byte[] key, short atc, TransactionCard card);
}
