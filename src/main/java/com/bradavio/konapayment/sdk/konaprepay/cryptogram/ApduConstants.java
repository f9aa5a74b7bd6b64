/*
 * Holds two fixed byte sequences as interface fields, which Java makes public, static and final.
 */
package com.bradavio.konapayment.sdk.konaprepay.cryptogram;

public interface ApduConstants {
    byte[] PREFIX_BYTES = {(byte) 0x00, (byte) 0xC0};
    byte[] SUFFIX_BYTES = {(byte) 0x08, (byte) 0x01, (byte) 0x01, (byte) 0x00};
}
