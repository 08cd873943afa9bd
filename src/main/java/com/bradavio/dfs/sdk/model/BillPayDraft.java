/*
 * Collects the fields of a bill payment through setters and turns them into a new BillPayRequest
 * in generateBillPayRequest. The pin and txAmount are only read back through getters and are never
 * copied into the request. The map fields are passed to the request's setters as they are, with no
 * copy made here.
 */
package com.bradavio.dfs.sdk.model;

import com.google.gson.JsonElement;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;

import java.util.Map;

public class BillPayDraft {

    private String merchantId;
    private String productId;
    private String productName;
    private String referenceMessage;
    private String purchasePath;
    /**
     * Read by callers through getPin; generateBillPayRequest does not put it in the request.
     */
    private String pin;

    private Map<String, String> productAttributeMap;
    /**
     * Like pin, it is only exposed through getTxAmount and is left out of the generated request.
     */
    private String txAmount;
    private String referenceMobileNo;
    private String productType;
    private String billPaymentMethod;
    private String saveBillReferenceName;
    /**
     * A primitive, so a draft that never calls setFavouriteProductId sends 0 rather than null to
     * the request.
     */
    private long favouriteProductId;
    /**
     * Filled by setTxnAdditionalData and passed on as the request's transaction additional data.
     */
    private Map<String, String> additionalData;

    public BillPayDraft() {
    }

    /**
     * Builds a fresh request on each call, so two calls give two separate request objects with the
     * same field values. iv becomes the transaction data and txAcc the source account type, and
     * neither is stored in the draft. Fields that were never set are passed on as null, and
     * favouriteProductId as 0.
     */
    public BillPayRequest generateBillPayRequest(JsonElement iv, String txAcc) {
        BillPayRequest billPayRequest = new BillPayRequest();
        billPayRequest.setMerchantId(merchantId);
        billPayRequest.setProductId(productId);
        billPayRequest.setProductName(productName);
        billPayRequest.setReferenceMessage(referenceMessage);
        billPayRequest.setPurchasePath(purchasePath);
        billPayRequest.setProductAttributeMap(productAttributeMap);
        billPayRequest.setTxData(iv);
        billPayRequest.setFromAccType(txAcc);
        billPayRequest.setReferenceMobileNo(referenceMobileNo);
        billPayRequest.setProductType(productType);
        billPayRequest.setBillPaymentMethod(billPaymentMethod);
        billPayRequest.setSaveBillReferenceName(saveBillReferenceName);
        billPayRequest.setFavouriteProductId(favouriteProductId);
        billPayRequest.setTxnAdditionalData(additionalData);
        return billPayRequest;
    }

    public String getPin() {
        return pin;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public void setBillPaymentMethod(String billPaymentMethod) {
        this.billPaymentMethod = billPaymentMethod;
    }

    public void setFavouriteProductId(long favouriteProductId) {
        this.favouriteProductId = favouriteProductId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setProductAttributeMap(Map<String, String> productAttributeMap) {
        this.productAttributeMap = productAttributeMap;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPurchasePath(String purchasePath) {
        this.purchasePath = purchasePath;
    }

    public void setReferenceMessage(String referenceMessage) {
        this.referenceMessage = referenceMessage;
    }

    public void setReferenceMobileNo(String referenceMobileNo) {
        this.referenceMobileNo = referenceMobileNo;
    }

    public void setSaveBillReferenceName(String saveBillReferenceName) {
        this.saveBillReferenceName = saveBillReferenceName;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setTxnAdditionalData(Map<String, String> additionalData) {
        this.additionalData = additionalData;
    }
}
