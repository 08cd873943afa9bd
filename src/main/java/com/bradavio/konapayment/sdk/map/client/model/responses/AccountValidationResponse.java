/*
 * Adds one validation flag to ApiGateWayResponse; as a primitive it reads false unless the field
 * is filled.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class AccountValidationResponse extends ApiGateWayResponse {
    private boolean validation;

    public boolean getValidation() {
        return validation;
    }
}
