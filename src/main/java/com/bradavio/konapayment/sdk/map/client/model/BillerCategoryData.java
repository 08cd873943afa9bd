/*
 * Holds a biller category's code, display name and logo link, read-only once built.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class BillerCategoryData {
    private String categoryCode;
    private String displayName;
    private String logoUrl;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
