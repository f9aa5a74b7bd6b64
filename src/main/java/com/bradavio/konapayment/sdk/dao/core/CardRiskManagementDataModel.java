/*
 * Stores a card's risk management country code and additional check table as two text columns, and
 * wraps each in an EncryptedString when converting to CardRiskManagementData.
 */
package com.bradavio.konapayment.sdk.dao.core;

import sdk.core.common.data.EncryptedString;
import sdk.core.payment.model.card.risk.CardRiskManagementData;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/** This class represents card risk management model for storage */
@Table(name = "CardRiskManagementDataModel")
public class CardRiskManagementDataModel extends EncryptedModel {

    @Column(name = "CRM_CountryCode")
    private String CRM_CountryCode;

    @Column(name = "additionalCheckTable")
    private String additionalCheckTable;

    /**
     * Passes each field back through its own setter; since both setters here only assign, the
     * values end up unchanged.
     */
    public void encryptAllField() {
        setCRM_CountryCode(this.CRM_CountryCode);
        setAdditionalCheckTable(this.additionalCheckTable);
    }

    public String getAdditionalCheckTable() {
        return additionalCheckTable;
    }

    public String getCRM_CountryCode() {
        return CRM_CountryCode;
    }

    /**
     * Creates a new EncryptedString per field on every call, so callers never share wrapper
     * instances.
     */
    public CardRiskManagementData getCardRiskManagementData() {
        CardRiskManagementData cardRiskManagementDataDto = new CardRiskManagementData();
        cardRiskManagementDataDto.setCRM_CountryCode(new EncryptedString(getCRM_CountryCode()));
        cardRiskManagementDataDto.setAdditionalCheckTable(new EncryptedString(getAdditionalCheckTable()));

        return cardRiskManagementDataDto;
    }

    public void setAdditionalCheckTable(String additionalCheckTable) {
        this.additionalCheckTable = additionalCheckTable;
    }

    public void setCRM_CountryCode(String cRM_CountryCode) {
        CRM_CountryCode = cRM_CountryCode;
    }
}
