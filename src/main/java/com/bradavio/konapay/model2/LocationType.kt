package com.bradavio.konapay.model2

/**
 * Level of the location list SelectLocationActivity shows, passed as the "LOCATION_TYPE" extra.
 */
public enum class LocationType(
    public val code: String,
) {
    /**
     * The constant names differ in case from their codes, so compare by code.
     */
    Division("DIVISION"),
    District("DISTRICT"),
    Thana("THANA"),
}
