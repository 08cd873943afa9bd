package com.bradavio.dfs.sdk.model2;

/**
 * Holder with no validation. Setters keep whatever they are given, including null.
 */
public class ProductInfo {
    /**
     * created is kept as text and never parsed here, so its format is whatever the source
     * supplied.
     */
    private String created;
    /**
     * favouriteProductId is a numeric key separate from the String productId. It reads 0 when
     * never set, so 0 cannot be told apart from absent.
     */
    private long favouriteProductId;
    private String productId;
    /**
     * Both localized names are stored, and choosing which one to show is left to the caller.
     */
    private String productLocalizedNameBn;
    private String productLocalizedNameEn;
    private String productLogoUrl;
    private String productName;
    private String productNumber;
    private String productType;
    private String referenceMobileNo;
    private String referenceName;
    private String status;

    public String getCreated() {
        return this.created;
    }

    public long getFavouriteProductId() {
        return this.favouriteProductId;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductLocalizedNameBn() {
        return this.productLocalizedNameBn;
    }

    public String getProductLocalizedNameEn() {
        return this.productLocalizedNameEn;
    }

    public String getProductLogoUrl() {
        return this.productLogoUrl;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductNumber() {
        return this.productNumber;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getReferenceMobileNo() {
        return this.referenceMobileNo;
    }

    public String getReferenceName() {
        return this.referenceName;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCreated(String str) {
        this.created = str;
    }

    public void setFavouriteProductId(long j) {
        this.favouriteProductId = j;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setProductLocalizedNameBn(String str) {
        this.productLocalizedNameBn = str;
    }

    public void setProductLocalizedNameEn(String str) {
        this.productLocalizedNameEn = str;
    }

    public void setProductLogoUrl(String str) {
        this.productLogoUrl = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setProductNumber(String str) {
        this.productNumber = str;
    }

    public void setProductType(String str) {
        this.productType = str;
    }

    public void setReferenceMobileNo(String str) {
        this.referenceMobileNo = str;
    }

    public void setReferenceName(String str) {
        this.referenceName = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
