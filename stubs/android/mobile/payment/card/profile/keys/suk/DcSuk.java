// Stand-in for the vendor card-emulation SDK's mobile.payment.card.profile.keys.suk.DcSuk, written from its callers.
package mobile.payment.card.profile.keys.suk;

import payment.core.lib.card.keys.session.ContactlessContext;

/**
 * The digitized card's single use key, as the contactless context of a transaction.
 */
public class DcSuk extends ContactlessContext {

    private DcSukContent DC_SUK_CONTENT;

    public DcSukContent getDC_SUK_CONTENT() {
        return DC_SUK_CONTENT;
    }

    public void setDC_SUK_CONTENT(DcSukContent DC_SUK_CONTENT) {
        this.DC_SUK_CONTENT = DC_SUK_CONTENT;
    }
}
