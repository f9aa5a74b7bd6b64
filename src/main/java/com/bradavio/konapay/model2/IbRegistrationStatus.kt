package com.bradavio.konapay.model2

/**
 * Internet banking registration state as the backend reports it and the preferences keep it.
 */
public enum class IbRegistrationStatus(
    public val code: String,
) {
    PENDING("PENDING"),
    REGISTERED("REGISTERED"),
    /**
     * Match this constant by code: its name is not the same string as its code.
     */
    UNKOWN("UNKNOWN"),
}
