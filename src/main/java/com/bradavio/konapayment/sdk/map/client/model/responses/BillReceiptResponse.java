package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class BillReceiptResponse extends ApiGateWayResponse {
    private String paymentDateTime;
    private String merchantLogoUrl;
    private String paidAmount;
    private String billAmount;
    private String fee;
    private String vat;
    private String beneficiaryAccNo;

    public String getPaymentDateTime() {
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
}
