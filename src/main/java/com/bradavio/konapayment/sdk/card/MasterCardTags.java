package com.bradavio.konapayment.sdk.card;

/**
 * The values are hex tag strings, but they are in the proprietary FFxx range rather than standard
 * EMV tags.
 */
public interface MasterCardTags {
    /** Offline Device Credits in the form of ICC Master key */
    String SK_CL_MD = "FF20";
    /** Offline Device Credits in the form of an Unprotected MD-SK in a UDOL */
    String SK_CL_UMD = "FF22";
    /** Offline Device Credits in the form of an Unprotected MD-SK for the RP in a UDOL */
    String SK_RP_MD = "FF23";
    /** Offline Device Credits in the form of an Unprotected UMD-SK for the RP */
    String SK_RP_UMD = "FF25";
    /**
     * Offline Device Credits in the form of an Unprotected UMD-SUK in a UDOL
     */
    String SUK_CL_UMD = "FF21";
    /** Offline Device Credits in the form of an Unprotected UMD-SUK in a UDOL */
    String SUK_RP_UMD = "FF24";
    /** Issuer Discretionary Number in the form of IDN = 6 BCD. */
    String IDN = "FF26";
}
