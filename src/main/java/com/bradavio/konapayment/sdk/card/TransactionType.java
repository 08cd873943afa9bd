/*
 * Transaction kinds; getValue returns the constant's own name, such as "CONTACTLESS".
 */
package com.bradavio.konapayment.sdk.card;

public enum TransactionType {
    CONTACTLESS, QVSDC_VISA, REMOTEPAYMENT;

    public String getValue() {
        return name();
    }
}
