/*
 * Serializable gateway response for a transaction, holding identifiers, approval date, response
 * time and code, and a nested TxInfo with the amounts and the destination account number.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.io.Serializable;

/** A completed money movement: its reference, times and amounts. */
public class TxResponse extends ApiGateWayResponse implements Serializable {
    private String transactionId;
    private String trxReferenceNumber;
    /**
     * Primitive long that reads 0 when never set; this class fixes no unit for it.
     */
    private long approvalDate;
    private String responseTime;
    private String responseCode;
    /**
     * TxInfo must itself be Serializable, or default Java serialization of a TxResponse with a
     * non-null txInfo throws NotSerializableException.
     */
    private TxInfo txInfo;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTrxReferenceNumber() {
        return trxReferenceNumber;
    }

    /**
     * The only setter in the class, so the reference number is the one field callers can replace
     * after the object is built.
     */
    public void setTrxReferenceNumber(String trxReferenceNumber) {
        this.trxReferenceNumber = trxReferenceNumber;
    }

    public long getApprovalDate() {
        return approvalDate;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public TxInfo getTxInfo() {
        return txInfo;
    }

    public static class TxInfo implements Serializable {
        private String txAmount;
        private String fee;
        private String commission;
        private String fromAccountBalance;
        private String toAccountNo;

        public String getTxAmount() {
            return txAmount;
        }

        public String getFee() {
            return fee;
        }

        public String getCommission() {
            return commission;
        }

        public String getFromAccountBalance() {
            return fromAccountBalance;
        }

        public String getToAccountNo() {
            return toAccountNo;
        }

        /**
         * Nothing here checks how fee relates to feeExcludingVat and vat; each is returned as
         * stored.
         */
        private String feeExcludingVat;
        private String vat;

        public String getFeeExcludingVat() {
            return feeExcludingVat;
        }

        public String getVat() {
            return vat;
        }
    }
}
