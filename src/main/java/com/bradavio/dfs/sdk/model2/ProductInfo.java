/*
 * Holds one product entry as a mutable bean whose accessors read and assign private fields
 * directly. It carries names in two localized forms, identifiers, a logo URL, type, status and a
 * reference contact. No method validates or derives anything, so text fields stay null and
 * favouriteProductId stays 0 until set. ProductDetails pairs one of these with its attributes.
 */
package com.bradavio.dfs.sdk.model2;

public class ProductInfo {
    /**
     * The creation time is held as text in whatever form the source supplied; it is neither parsed
     * nor checked here.
     */
    private String created;
    /**
     * A long, while LocalDataRepository's favourite-product methods take a String parameter of the
     * same name, so passing it there needs a conversion such as String.valueOf.
     */
    private long favouriteProductId;
    /**
     * Held as a String, whereas ProductAttribute.productId is a long, so matching attributes to
     * this product means converting one side.
     */
    private String productId;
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

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFavouriteProductId(long favouriteProductId) {
        this.favouriteProductId = favouriteProductId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductLocalizedNameBn(String productLocalizedNameBn) {
        this.productLocalizedNameBn = productLocalizedNameBn;
    }

    public void setProductLocalizedNameEn(String productLocalizedNameEn) {
        this.productLocalizedNameEn = productLocalizedNameEn;
    }

    public void setProductLogoUrl(String productLogoUrl) {
        this.productLogoUrl = productLogoUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReferenceMobileNo(String referenceMobileNo) {
        this.referenceMobileNo = referenceMobileNo;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
