/*
 * Request carrying old and new values for two separate pins, login and payment, each with only a
 * setter.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class ChangeDfsPinRequest {
    /**
     * Any pin left unset stays null, so changing only the login pin leaves both payment fields
     * null.
     */
    private String newLoginPin;
    private String oldLoginPin;
    private String newPaymentPin;
    private String oldPaymentPin;

    public void setNewLoginPin(String newLoginPin) {
        this.newLoginPin = newLoginPin;
    }

    public void setOldLoginPin(String oldLoginPin) {
        this.oldLoginPin = oldLoginPin;
    }

    public void setNewPaymentPin(String newPaymentPin) {
        this.newPaymentPin = newPaymentPin;
    }

    public void setOldPaymentPin(String oldPaymentPin) {
        this.oldPaymentPin = oldPaymentPin;
    }
}
