/*
 * Describes one labelled value shown on a bill confirmation screen, with its display type,
 * position and visibility; every field is freely settable.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;

import java.io.Serializable;

public class BillConfimationItem implements Serializable {
    private int id;
    private String sectionHeaderLabel;
    private String sectionHeaderValue;
    /**
     * Shares the BillPayerAttributeType values with BillPayerAttribute, so both describe how a
     * value is displayed with one set of kinds.
     */
    private BillPayerAttributeType sectionHeaderType;
    /**
     * Sort order is an int that defaults to 0 when unset; this class does no sorting itself, so
     * ordering by it is left to the code that lists the items.
     */
    private int sortOrder;
    /**
     * Defaults to false when never set.
     */
    private boolean visibleToUser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSectionHeaderLabel() {
        return sectionHeaderLabel;
    }

    public void setSectionHeaderLabel(String sectionHeaderLabel) {
        this.sectionHeaderLabel = sectionHeaderLabel;
    }

    public String getSectionHeaderValue() {
        return sectionHeaderValue;
    }

    public void setSectionHeaderValue(String sectionHeaderValue) {
        this.sectionHeaderValue = sectionHeaderValue;
    }

    public BillPayerAttributeType getSectionHeaderType() {
        return sectionHeaderType;
    }

    public void setSectionHeaderType(BillPayerAttributeType sectionHeaderType) {
        this.sectionHeaderType = sectionHeaderType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }
}
