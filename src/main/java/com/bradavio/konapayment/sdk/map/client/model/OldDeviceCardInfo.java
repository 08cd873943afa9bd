/*
 * Read-only pair of an expiry string and a par string, both null until assigned.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class OldDeviceCardInfo {
    private String cardExpYm;
    private String par;

    public String getCardExpYm() {
        return cardExpYm;
    }

    public String getPar() {
        return par;
    }
}
