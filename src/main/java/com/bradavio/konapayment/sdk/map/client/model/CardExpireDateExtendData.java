/*
 * Reads back the result of a card expiry extension: a return code, the new PAN expiry date and the
 * PAR, all as text.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class CardExpireDateExtendData {
    private String returnCode;
    private String panExpiryDate;
    private String par;

    public String getPanExpiryDate() {
        return panExpiryDate;
    }

    public String getPar() {
        return par;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
