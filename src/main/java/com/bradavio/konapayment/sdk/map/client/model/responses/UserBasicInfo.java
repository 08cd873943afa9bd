/*
 * Plain holder of an operator string; unlike its neighbours it does not extend ApiGateWayResponse.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class UserBasicInfo {
    private String operator;

    public String getOperator() {
        return operator;
    }
}
