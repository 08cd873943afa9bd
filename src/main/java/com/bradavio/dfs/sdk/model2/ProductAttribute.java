/*
 * Describes one attribute of a product as a mutable bean with direct field accessors: a key, its
 * value, display labels and a map of options. It is linked to its product only through productId,
 * and ProductDetails holds a list of these beside a ProductInfo.
 */
package com.bradavio.dfs.sdk.model2;

import java.util.Map;

public class ProductAttribute {
    private long attributeId;
    private String attributeKey;
    private String attributeValue;
    /**
     * The two display names and displayTxt are public, so they can be changed by direct field
     * access as well as through their setters.
     */
    public String displayNameBn;
    public String displayNameEn;
    public boolean displayTxt;
    private String displayType;
    /**
     * setOptionData keeps the caller's map itself and getOptionData hands back that same instance,
     * so a change made through either reference shows in both.
     */
    private Map<String, String> optionData;
    private long productId;

    public String getAttributeKey() {
        return this.attributeKey;
    }

    public String getAttributeValue() {
        return this.attributeValue;
    }

    public String getDisplayNameBn() {
        return this.displayNameBn;
    }

    public String getDisplayNameEn() {
        return this.displayNameEn;
    }

    public String getDisplayType() {
        return this.displayType;
    }

    public long getId() {
        return this.attributeId;
    }

    public Map<String, String> getOptionData() {
        return this.optionData;
    }

    public long getProductId() {
        return this.productId;
    }

    public boolean isDisplayTxt() {
        return this.displayTxt;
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

    public void setId(long attributeId) {
        this.attributeId = attributeId;
    }

    public void setOptionData(Map<String, String> optionData) {
        this.optionData = optionData;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
