/*
 * Holds mpaId, proposedRnsId and rnsProviderType, which only the constructor sets because no
 * setters exist.
 */
package com.bradavio.konapayment.sdk.map.client.model.requests;

public class WalletInfoUpdateRequest {

    private String proposedRnsId;
    private String rnsProviderType;
    private String mpaId;

    /**
     * Parameter order is mpaId, proposedRnsId, rnsProviderType, unlike the field order; all three
     * are Strings, so swapped arguments still compile.
     */
    public WalletInfoUpdateRequest(String mpaId, String proposedRnsId, String rnsProviderType) {
        this.mpaId = mpaId;
        this.proposedRnsId = proposedRnsId;
        this.rnsProviderType = rnsProviderType;
    }

    public String getMpaId() {
        return mpaId;
    }

    public String getProposedRnsId() {
        return proposedRnsId;
    }

    public String getRnsProviderType() {
        return rnsProviderType;
    }
}
