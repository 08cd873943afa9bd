/*
 * Request with an int acceptExtend and a par string; acceptExtend reads 0 when unset.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class CardExpireDateExtendRequest {
    private int acceptExtend;
    private String par;

    public void setAcceptExtend(int acceptExtend) {
        this.acceptExtend = acceptExtend;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
