// Stand-in for the vendor card-emulation SDK's payment.card.profile.core.data.model.CardProfile, written from its callers.
package payment.card.profile.core.data.model;

import card.core.payment.remote.data.request.RemotePaymentData;
import mpp.sdk.card.model.profile.data.ContactlessPaymentData;
import sdk.core.payment.model.card.risk.CardRiskManagementData;

/**
 * The card data of a profile: risk management, contactless and remote payment data.
 */
public class CardProfile {

    private CardRiskManagementData cardRiskManagementData;
    private ContactlessPaymentData contactlessPaymentData;
    private RemotePaymentData remotePaymentData;

    public void setCardRiskManagementData(CardRiskManagementData cardRiskManagementData) {
        this.cardRiskManagementData = cardRiskManagementData;
    }

    public ContactlessPaymentData getContactlessPaymentData() {
        return contactlessPaymentData;
    }

    public void setContactlessPaymentData(ContactlessPaymentData contactlessPaymentData) {
        this.contactlessPaymentData = contactlessPaymentData;
    }

    public void setRemotePaymentData(RemotePaymentData remotePaymentData) {
        this.remotePaymentData = remotePaymentData;
    }
}
