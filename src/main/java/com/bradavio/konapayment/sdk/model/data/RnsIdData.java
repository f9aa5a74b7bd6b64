package com.bradavio.konapayment.sdk.model.data;

import com.bradavio.konapayment.sdk.card2.PushProvider;

/**
 * A push registration id proposed for the wallet, with the push provider that issued it.
 */
public class RnsIdData {

    private String proposedRnsId;
    private PushProvider rnsProviderType;

    /**
     * Both values are fixed here; the class has no setters, so an instance never changes them.
     */
    public RnsIdData(String proposedRnsId, PushProvider rnsProviderType) {
        this.proposedRnsId = proposedRnsId;
        this.rnsProviderType = rnsProviderType;
    }

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public PushProvider getRnsProviderType() {
        return rnsProviderType;
    }
}
