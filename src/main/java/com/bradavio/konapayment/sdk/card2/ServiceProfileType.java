/*
 * Service profile types with two-digit codes; getServiceProfileTypeByCode maps a code back to its
 * type.
 */
package com.bradavio.konapayment.sdk.card2;

public enum ServiceProfileType {
    MASTERCARD("01"),
    VISA("02"),
    KONA_PREPAY("03"),
    NON_PAYMENT("04"),
    UNKNOWN("00");

    String code;

    ServiceProfileType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null or unmatched codes yield UNKNOWN rather than null. The match is exact, so "1" does not
     * find MASTERCARD's "01", and "00" gives UNKNOWN as well.
     */
    public static ServiceProfileType getServiceProfileTypeByCode(String code) {
        if (code == null) {
            return ServiceProfileType.UNKNOWN;
        }
        for (ServiceProfileType type : ServiceProfileType.values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return ServiceProfileType.UNKNOWN;

    }

}
