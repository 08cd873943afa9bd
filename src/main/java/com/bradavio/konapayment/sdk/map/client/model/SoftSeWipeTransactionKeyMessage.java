/*
 * Read-only holder of one cardId string; nothing here assigns it.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class SoftSeWipeTransactionKeyMessage {
    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
