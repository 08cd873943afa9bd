/*
 * An empty class with no fields or methods.
 */
package com.bradavio.konapayment.sdk.payment.card.engine.core.transaction.data;

public class MastercardTransactionData {
}
