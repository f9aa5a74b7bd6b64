/*
 * Four identity document kinds, identified only by their constant names.
 */
package com.bradavio.konapayment.sdk.card2;

public enum DocumentType2 {
    NID, DRIVING_LICENSE, PASSPORT, BIRTH_CERT;
}
