// Stand-in for the vendor card-emulation SDK's payment.core.lib.card.profile.data.DcCp, written from its callers.
package payment.core.lib.card.profile.data;

import payment.card.profile.core.data.model.CardProfile;
import payment.core.lib.card.keys.session.ContactlessContext;

/**
 * A digitized card's profile: supported interfaces, card data and the single use key of this
 * transaction.
 */
public class DcCp extends payment.core.card.contactless.model.profile.CardProfile {

    private boolean CL_Supported;
    private boolean RP_Supported;
    private CardProfile DC_CP_MPP;
    private ContactlessContext dcSuk;

    public void setCL_Supported(boolean CL_Supported) {
        this.CL_Supported = CL_Supported;
    }

    public void setRP_Supported(boolean RP_Supported) {
        this.RP_Supported = RP_Supported;
    }

    public CardProfile getDC_CP_MPP() {
        return DC_CP_MPP;
    }

    public void setDC_CP_MPP(CardProfile DC_CP_MPP) {
        this.DC_CP_MPP = DC_CP_MPP;
    }

    public ContactlessContext getDcSuk() {
        return dcSuk;
    }

    public void setDcSuk(ContactlessContext dcSuk) {
        this.dcSuk = dcSuk;
    }
}
