/*
 * Maps one registration policy row to and from RegistrationPolicy for the policy DAO. The locale
 * field is stored in the policyLocale column and the display order in displayOrder, which are the
 * names the DAO filters and sorts on. The required value is stored as the string from
 * Requirement.getValue and turned back with Requirement.getRequired. The row id travels out with
 * the data but is never copied in.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.card2.Requirement;
import com.bradavio.konapayment.sdk.model.data.RegistrationPolicy;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "RegistrationPolicyModel")
public class RegistrationPolicyModel extends EncryptedModel {
    @Column(name = "description")
    private String description;

    @Column(name = "descriptionUrl")
    private String descriptionUrl;

    @Column(name = "displayOrder")
    private int displayOrder;

    /**
     * The DAO queries this column with isAccepted=? and resets it to false for all rows in bulk.
     */
    @Column(name = "isAccepted")
    private boolean isAccepted;

    /**
     * The column name differs from the field name, so queries must use policyLocale.
     */
    @Column(name = "policyLocale")
    private String locale;

    @Column(name = "required")
    private String required;

    @Column(name = "tcActionType")
    private String tcActionType;

    /**
     * Policy id from the policy data, distinct from the row id; acceptance updates look rows up by
     * this value.
     */
    @Column(name = "tcId")
    private long tcId;

    @Column(name = "title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getLocale() {
        return locale;
    }

    public int getOrder() {
        return displayOrder;
    }

    public String getRequired() {
        return required;
    }

    public String getTcActionType() {
        return tcActionType;
    }

    public long getTcId() {
        return tcId;
    }

    /**
     * Builds a new data object on each call and includes the row id, so a later save through the
     * DAO updates this row.
     */
    public RegistrationPolicy getTermsAndConditionData() {
        RegistrationPolicy registrationPolicy = new RegistrationPolicy();
        registrationPolicy.setId(getId());
        registrationPolicy.setTcId(getTcId());
        registrationPolicy.setTitle(getTitle());
        registrationPolicy.setDescriptionUrl(getDescriptionUrl());
        registrationPolicy.setDisplayOrder(getOrder());
        registrationPolicy.setRequired(Requirement.getRequired(getRequired()));
        registrationPolicy.setIsAccepted(isAccepted());
        registrationPolicy.setLocale(getLocale());
        registrationPolicy.setTcActionType(getTcActionType());
        registrationPolicy.setDescription(getDescription());

        return registrationPolicy;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setIsAccepted(boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setTcActionType(String tcActionType) {
        this.tcActionType = tcActionType;
    }

    public void setTcId(long tcId) {
        this.tcId = tcId;
    }

    /**
     * Copy the policy data into this model
     *
     * @param registrationPolicy policy to copy from
     */
    public void setTermsAndConditionData(RegistrationPolicy registrationPolicy) {
        // Copies every field except the id, which leaves row identity to the model.
        setTcId(registrationPolicy.getTcId());
        setTitle(registrationPolicy.getTitle());
        setDescriptionUrl(registrationPolicy.getDescriptionUrl());
        // The policy's required value must be non-null, since getValue is called on it.
        setRequired(registrationPolicy.getRequired().getValue());
        setOrder(registrationPolicy.getDisplayOrder());
        setIsAccepted(registrationPolicy.isAccepted());
        setLocale(registrationPolicy.getLocale());
        setTcActionType(registrationPolicy.getTcActionType());
        setDescription(registrationPolicy.getDescription());
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
