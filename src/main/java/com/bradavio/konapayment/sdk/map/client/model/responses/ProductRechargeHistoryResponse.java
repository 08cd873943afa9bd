/*
 * Gateway response listing past recharges; each RechargeData holds an amount string, a date as a
 * long and the owner and recharger account numbers.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import java.util.List;

public class ProductRechargeHistoryResponse extends ApiGateWayResponse {
    private List<RechargeData> content;

    public List<RechargeData> getContent() {
        return content;
    }

    /** One installment paid into a DPS account: who paid, for whom, how much and when. */
    public static class RechargeData {
        private String amount;
        /**
         * Primitive long whose unit this class does not fix; it reads 0 when never set, so 0 may
         * mean a missing date.
         */
        private long rechargeDate;
        private String ownerAccNo;
        private String rechargerAccNo;

        public String getAmount() {
            return amount;
        }

        public long getRechargeDate() {
            return rechargeDate;
        }

        public String getOwnerAccNo() {
            return ownerAccNo;
        }

        public String getRechargerAccNo() {
            return rechargerAccNo;
        }
    }
}
