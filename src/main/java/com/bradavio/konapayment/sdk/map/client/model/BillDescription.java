/*
 * Holds a read-only description of a billed product: its type and number, the merchant, a logo
 * link, and the paths and verification setting for checking and buying it.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import java.io.Serializable;

public class BillDescription implements Serializable {
    private String productType;
    private String productNumber;
    private String merchantId;
    private String logoUrl;
    private String verificationType;
    private String verifyPath;
    /**
     * The two flags are primitive booleans, so a record without them reads as false: no
     * verification required and not a favourite.
     */
    private boolean verificationRequired;
    private boolean favouriteProduct;
    private String purchasePath;
    private String name;

    public String getProductType() {
        return productType;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public String getVerifyPath() {
        return verifyPath;
    }

    public boolean isVerificationRequired() {
        return verificationRequired;
    }

    public boolean isFavouriteProduct() {
        return favouriteProduct;
    }

    public String getPurchasePath() {
        return purchasePath;
    }

    public String getName() {
        return name;
    }
}
