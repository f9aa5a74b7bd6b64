// Stand-in for the vendor card-emulation SDK's card.core.payment.remote.data.request.RemotePaymentData, written from its callers.
package card.core.payment.remote.data.request;

import card.core.common.data.EncryptedString;

/**
 * Card data of a remote payment.
 */
public class RemotePaymentData {

    private EncryptedString PAN;
    private EncryptedString PANSequenceNumber;
    private EncryptedString Track2EquivalentData;
    private EncryptedString ApplicationExpiryDate;
    private EncryptedString AIP;
    private EncryptedString CIAC_Decline;
    private EncryptedString CVR_MASK_AND;
    private EncryptedString IssuerApplicationData;

    public void setPAN(EncryptedString PAN) {
        this.PAN = PAN;
    }

    public void setPANSequenceNumber(EncryptedString PANSequenceNumber) {
        this.PANSequenceNumber = PANSequenceNumber;
    }

    public void setTrack2EquivalentData(EncryptedString Track2EquivalentData) {
        this.Track2EquivalentData = Track2EquivalentData;
    }

    public void setApplicationExpiryDate(EncryptedString ApplicationExpiryDate) {
        this.ApplicationExpiryDate = ApplicationExpiryDate;
    }

    public void setAIP(EncryptedString AIP) {
        this.AIP = AIP;
    }

    public void setCIAC_Decline(EncryptedString CIAC_Decline) {
        this.CIAC_Decline = CIAC_Decline;
    }

    public void setCVR_MASK_AND(EncryptedString CVR_MASK_AND) {
        this.CVR_MASK_AND = CVR_MASK_AND;
    }

    public void setIssuerApplicationData(EncryptedString IssuerApplicationData) {
        this.IssuerApplicationData = IssuerApplicationData;
    }
}
