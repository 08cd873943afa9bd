package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

/** The fee and commission quoted for an amount, with the balance they leave. */
public class FeeCommissionResponse extends ApiGateWayResponse {
    private String amount;
    private String fee;
    private String commission;
    private String totalAmount;
    private String availableBalance;

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getCommission() {
        return commission;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    private String updatedBalance;

    public String getUpdatedBalance() {
        return updatedBalance;
    }
}
