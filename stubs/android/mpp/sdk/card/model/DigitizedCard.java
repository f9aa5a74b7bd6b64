// Stand-in for the vendor card-emulation SDK's mpp.sdk.card.model.DigitizedCard, written from its callers.
package mpp.sdk.card.model;

import payment.core.lib.card.profile.data.DcCp;

/**
 * A digitized card with its profile.
 */
public class DigitizedCard {

    private DcCp dcCp;

    public DcCp getDcCp() {
        return dcCp;
    }
}
