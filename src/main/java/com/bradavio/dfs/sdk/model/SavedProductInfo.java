/*
 * Serializable description of a product the user saved as a favourite. It holds ids, a plain name
 * and localized names suffixed En and Bn, a reference name and mobile number, a logo URL, a
 * status, a creation value kept as text, and a list of ProductAttribute entries. Each
 * ProductAttribute holds one key and value, the labels and display settings used to show it, and
 * an optional map of options. ProductAttribute also implements Serializable, which default Java
 * serialization needs in order to write the list's contents along with the parent.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SavedProductInfo implements Serializable {

    /**
     * A primitive long, so an entry that is never given an id reads as 0 instead of null.
     */
    private long favouriteProductId;
    private String referenceName;
    private String referenceMobileNo;
    private String productId;
    private String productName;
    private String productNumber;

    private String productType;
    private String productLogoUrl;
    private String status;
    /**
     * The creation value is kept as a string, and nothing here parses it.
     */
    private String created;
    private String productLocalizedNameEn;
    private String productLocalizedNameBn;
    /**
     * Null until setUserSavedDataList is called, so callers must check for null before they
     * iterate over it.
     */
    private List<ProductAttribute> userSavedDataList = null;


    public String getCreated() {
        return created;
    }

    public long getFavouriteProductId() {
        return favouriteProductId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductLocalizedNameBn() {
        return productLocalizedNameBn;
    }

    public String getProductLocalizedNameEn() {
        return productLocalizedNameEn;
    }

    public String getProductLogoUrl() {
        return productLogoUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductType() {
        return productType;
    }

    public String getReferenceMobileNo() {
        return referenceMobileNo;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so edits to the returned list change this object.
     */
    public List<ProductAttribute> getUserSavedDataList() {
        return userSavedDataList;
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

    public void setUserSavedDataList(List<ProductAttribute> userSavedDataList) {
        this.userSavedDataList = userSavedDataList;
    }

    /**
     * A static nested class, so attributes can be created without an enclosing SavedProductInfo.
     */
    public static class ProductAttribute implements Serializable {
        private String attributeKey;
        private String attributeValue;

        private String displayNameEn;
        private String displayNameBn;
        /**
         * A primitive flag, so it defaults to false when it is never set.
         */
        private boolean displayTxt;
        private String displayType;

        /**
         * Null unless setOptionData is called.
         */
        private Map<String, String> optionData;

        public String getAttributeKey() {
            return attributeKey;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public String getDisplayNameBn() {
            return displayNameBn;
        }

        public String getDisplayNameEn() {
            return displayNameEn;
        }

        public boolean getDisplayTxt() {
            return displayTxt;
        }

        public String getDisplayType() {
            return displayType;
        }

        public Map<String, String> getOptionData() {
            return optionData;
        }

        public void setAttributeKey(String attributeKey) {
            this.attributeKey = attributeKey;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }

        public void setDisplayNameBn(String displayNameBn) {
            this.displayNameBn = displayNameBn;
        }

        public void setDisplayNameEn(String displayNameEn) {
            this.displayNameEn = displayNameEn;
        }

        public void setDisplayTxt(boolean displayTxt) {
            this.displayTxt = displayTxt;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public void setOptionData(Map<String, String> optionData) {
            this.optionData = optionData;
        }
    }

}
