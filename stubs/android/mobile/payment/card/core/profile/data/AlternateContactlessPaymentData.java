// Stand-in for the vendor card-emulation SDK's mobile.payment.card.core.profile.data.AlternateContactlessPaymentData, written from its callers.
package mobile.payment.card.core.profile.data;

import mobile.payment.common.utils.EncryptedString;

/**
 * Contactless data of the card's alternate AID.
 */
public class AlternateContactlessPaymentData {

    private EncryptedString AID;
    private EncryptedString CIAC_Decline;
    private EncryptedString CVR_MaskAnd;
    private EncryptedString GPO_Response;
    private EncryptedString PaymentFCI;

    public void setAID(EncryptedString AID) {
        this.AID = AID;
    }

    public void setCIAC_Decline(EncryptedString CIAC_Decline) {
        this.CIAC_Decline = CIAC_Decline;
    }

    public void setCVR_MaskAnd(EncryptedString CVR_MaskAnd) {
        this.CVR_MaskAnd = CVR_MaskAnd;
    }

    public void setGPO_Response(EncryptedString GPO_Response) {
        this.GPO_Response = GPO_Response;
    }

    public void setPaymentFCI(EncryptedString PaymentFCI) {
        this.PaymentFCI = PaymentFCI;
    }
}
