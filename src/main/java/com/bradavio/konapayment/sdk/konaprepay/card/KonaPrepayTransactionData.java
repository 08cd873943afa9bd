package com.bradavio.konapayment.sdk.konaprepay.card;

import com.bradavio.konapayment.sdk.visacard.CardDataStore;

/** A prepay card's data: its EMV data objects by tag, kept like any other card's. */
public class KonaPrepayTransactionData extends CardDataStore {
}
