/*
 * Exposes one public static string, "nfc_support", for shared use.
 */
package com.bradavio.konapayment.sdk.constants;

public class NfcConfig {
    public static String nfcSupport = "nfc_support";
}
