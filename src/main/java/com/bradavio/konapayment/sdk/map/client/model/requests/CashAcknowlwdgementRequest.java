/*
 * Request with a user service id, a pin and a boxed Long ackCashId, which stays null, not 0, when
 * left unset.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class CashAcknowlwdgementRequest {
    private String userServiceId;
    private String pin;
    private Long ackCashId;

    public CashAcknowlwdgementRequest() {
    }

    public CashAcknowlwdgementRequest(String userServiceId, String pin, Long ackCashId) {
        this.userServiceId = userServiceId;
        this.pin = pin;
        this.ackCashId = ackCashId;
    }
}
