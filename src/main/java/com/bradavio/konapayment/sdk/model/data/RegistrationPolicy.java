/*
 * Describes one registration policy entry: its title, description text and URL, locale, display
 * position, a Requirement value, an action type string and a tc id. It also holds whether the
 * entry was accepted, and a boxed id. The accessors read and write fields directly, with no
 * checks.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.Requirement;

public class RegistrationPolicy {

    private String description;
    private String descriptionUrl;
    /**
     * This is a primitive int that defaults to 0. The class does not sort entries by this value.
     */
    private int displayOrder;
    /**
     * This is a primitive boolean, so a new instance starts as not accepted.
     */
    private boolean accepted;
    private String locale;
    /**
     * The Requirement value is stored as given, null included.
     */
    private Requirement required;
    private String tcActionType;
    /**
     * This primitive long starts at 0, unlike the boxed id below, which starts at null.
     */
    private long tcId;
    private String title;
    private Long id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setIsAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Requirement getRequired() {
        return required;
    }

    public void setRequired(Requirement required) {
        this.required = required;
    }

    public String getTcActionType() {
        return tcActionType;
    }

    public void setTcActionType(String tcActionType) {
        this.tcActionType = tcActionType;
    }

    public long getTcId() {
        return tcId;
    }

    public void setTcId(long tcId) {
        this.tcId = tcId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
