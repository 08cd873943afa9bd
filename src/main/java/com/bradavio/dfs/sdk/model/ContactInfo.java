/*
 * Records a contact's display name, phone numbers and an optional logo URL. There are no setters,
 * so the values are fixed when the object is constructed.
 */
package com.bradavio.dfs.sdk.model;

import java.io.Serializable;
import java.util.List;

public class ContactInfo implements Serializable {

    private String displayName;
    private List<String> contactNumbers;
    private String logoUrl;

    /**
     * The two-argument form leaves logoUrl null, so callers of getLogoUrl must handle a missing
     * logo.
     */
    public ContactInfo(String displayName, List<String> contactNumbers){
        this.displayName = displayName;
        this.contactNumbers = contactNumbers;
    }
    /**
     * Returns the same list that was passed in, not a copy, so later changes the caller makes to
     * it show here.
     */
    public List<String> getContactNumbers() {
        return contactNumbers;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public ContactInfo(String displayName, List<String> contactNumbers, String logoUrl) {
        this.displayName = displayName;
        this.contactNumbers = contactNumbers;
        this.logoUrl = logoUrl;
    }

}
