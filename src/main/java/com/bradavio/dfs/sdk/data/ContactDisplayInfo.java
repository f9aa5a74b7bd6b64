/*
 * Carries a contact's display name, phone numbers, optional logo URL and a clickable flag for
 * display, and is Serializable.
 */
package com.bradavio.dfs.sdk.data;

import java.io.Serializable;
import java.util.List;

public class ContactDisplayInfo implements Serializable {
    private String displayName;
    private List <String> contactNumbers;
    private String logoUrl;
    /**
     * Defaults to false for the two-argument constructor. The other constructors store whatever
     * Boolean they receive, null included.
     */
    private Boolean clickable = false;

    /**
     * logoUrl stays null here; only the four-argument constructor sets it.
     */
    public ContactDisplayInfo(String displayName, List <String> contactNumbers) {
        this.displayName = displayName;
        // The list is stored as given, so later changes the caller makes to it show through
        // getContactNumbers.
        this.contactNumbers = contactNumbers;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public List <String> getContactNumbers() {
        return contactNumbers;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setDisplayName(String display_name) {
        displayName = display_name;
    }

    public ContactDisplayInfo(String displayName, List <String> contactNumbers, Boolean clickable) {
        this.displayName = displayName;
        this.contactNumbers = contactNumbers;
        this.clickable = clickable;
    }

    public ContactDisplayInfo(String displayName, List <String> contactNumbers, String logoUrl, Boolean clickable) {
        this.displayName = displayName;
        this.contactNumbers = contactNumbers;
        this.logoUrl = logoUrl;
        this.clickable = clickable;
    }
}
