// Stand-in for the vendor card-emulation SDK's sdk.core.payment.model.card.risk.CardRiskManagementData, written from its callers.
package sdk.core.payment.model.card.risk;

import sdk.core.common.data.EncryptedString;

/**
 * Card risk management data of a card profile.
 */
public class CardRiskManagementData {

    private EncryptedString CRM_CountryCode;
    private EncryptedString AdditionalCheckTable;

    public void setCRM_CountryCode(EncryptedString CRM_CountryCode) {
        this.CRM_CountryCode = CRM_CountryCode;
    }

    public void setAdditionalCheckTable(EncryptedString AdditionalCheckTable) {
        this.AdditionalCheckTable = AdditionalCheckTable;
    }
}
