/*
 * Request carrying JsonElement transaction data, sender, receiver and redeemer mobile numbers, and
 * an account type, all fixed by the single constructor.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;

public class DmoCreateRequest {
    private JsonElement txData;
    private String senderMobileNo;
    private String receiverMobileNo;
    private String redeemerMobileNo;
    private String accountType;

    /**
     * The arguments are positional Strings, so swapping two mobile numbers compiles without error.
     */
    public DmoCreateRequest(JsonElement txData, String senderMobileNo, String receiverMobileNo, String redeemerMobileNo, String accountType) {
        this.txData = txData;
        this.senderMobileNo = senderMobileNo;
        this.receiverMobileNo = receiverMobileNo;
        this.redeemerMobileNo = redeemerMobileNo;
        this.accountType = accountType;
    }
}
