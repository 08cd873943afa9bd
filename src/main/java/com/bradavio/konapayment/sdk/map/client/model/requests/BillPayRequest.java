/*
 * Describes one bill payment: merchant and product identity, the payment method and source account
 * type, optional reference and save-name details, and free-form data held in two String maps plus
 * a raw Gson JsonElement. Every field has only a setter, so a caller fills the parts it needs and
 * the rest keep their defaults.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

import com.google.gson.JsonElement;
import java.util.Map;

public class BillPayRequest {
    private String merchantId;
    private String productId;
    private String productName;
    private String referenceMessage;
    private String purchasePath;
    /**
     * Both maps are kept by reference, so later changes to the caller's map show up in this
     * request.
     */
    private Map<String,String> productAttributeMap;
    /**
     * txData is a JsonElement, so JSON of any shape can be attached unchanged.
     */
    private JsonElement txData;
    private String fromAccType;
    private String referenceMobileNo;
    private String productType;
    private String billPaymentMethod;
    private String saveBillReferenceName;
    /**
     * favouriteProductId is a primitive long, so an unset value reads 0 rather than null, unlike
     * every other field here.
     */
    private long favouriteProductId;
    private Map<String,String> txnAdditionalData;

    public void setBillPaymentMethod(String billPaymentMethod) {
        this.billPaymentMethod = billPaymentMethod;
    }

    public void setFavouriteProductId(long favouriteProductId) {
        this.favouriteProductId = favouriteProductId;
    }

    public void setFromAccType(String fromAccType) {
        this.fromAccType = fromAccType;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setProductAttributeMap(Map<String,String> productAttributeMap) {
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

    public void setTxData(JsonElement txData) {
        this.txData = txData;
    }

    public void setTxnAdditionalData(Map<String,String> txnAdditionalData) {
        this.txnAdditionalData = txnAdditionalData;
    }
}
