/*
 * Describes one input field a bill payer fills in: its key, label, display type, default, limits
 * and options, and whether it is shown, editable, required or kept with favourites. Only the
 * default value and editability can be changed after creation.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;

import java.io.Serializable;

public class BillPayerAttribute implements Serializable {
    private String attributeKey;
    private String displayName;
    private BillPayerAttributeType displayType;
    private String defaultValue;
    private boolean visibleToUser;
    private boolean editable;
    private boolean mandatory;
    private int sortOrder;
    /**
     * Bounds are longs and default to 0 when absent, so a field with neither set has both limits
     * at 0.
     */
    private long minValue;
    private long maxValue;
    /**
     * Option data maps strings to strings and is returned by reference, so a caller changing the
     * map changes this attribute's options.
     */
    private java.util.Map<String,String> optionData;
    private int maxLength;
    private boolean partOfFavourite;

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public BillPayerAttributeType getDisplayType() {
        return displayType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public java.util.Map<String,String> getOptionData() {
        return optionData;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isPartOfFavourite() {
        return partOfFavourite;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
