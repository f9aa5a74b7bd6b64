/*
 * A single triple-DES call that encrypts or decrypts a byte array under the given key buffer.
 */
package com.bradavio.konapayment.sdk.konaprepay.crypto;

public interface TripleDesCipher {
    byte[] DES3(byte[] data, byte[] keyBuff, boolean bEncrypt) throws KonaPrepayCryptoException;
}
