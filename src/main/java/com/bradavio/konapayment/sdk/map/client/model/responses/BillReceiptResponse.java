/*
 * Describes one bill receipt on top of ApiGateWayResponse: paymentDateTime as a long, a merchant
 * logo URL, paid and bill amounts, fee and vat, beneficiary account number, status, biller name
 * and an open map of additionalFields. Every field is read-only here.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

import java.util.Map;

public class BillReceiptResponse extends ApiGateWayResponse {
    /**
     * A primitive long, so it reads 0 rather than null when the value is missing; this class does
     * not fix the unit of the number.
     */
    private long paymentDateTime;
    private String merchantLogoUrl;
    /**
     * Amounts, fee and vat are kept as strings, so this class does no formatting or arithmetic on
     * them.
     */
    private String paidAmount;
    private String billAmount;
    private String fee;
    private String vat;
    private String beneficiaryAccNo;
    private String status;
    private String billerName;
    /**
     * Values are typed Object, so a reader must check each entry's runtime type before use.
     */
    private Map<String, Object> additionalFields;

    public long getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getMerchantLogoUrl() {
        return merchantLogoUrl;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getFee() {
        return fee;
    }

    public String getVat() {
        return vat;
    }

    public String getBeneficiaryAccNo() {
        return beneficiaryAccNo;
    }

    public String getStatus() {
        return status;
    }

    public String getBillerName() {
        return billerName;
    }

    public Map<String, Object> getAdditionalFields() {
        return additionalFields;
    }
}
