package com.bradavio.konapay.model2

/**
 * State of a become-merchant request as the preferences keep it.
 */
public enum class MerchantRequestStatus(
    public val code: String,
) {
    /**
     * The only state kept here; its code equals the constant name.
     */
    PENDING("PENDING"),
}
