package com.bradavio.konapayment.sdk.core.facade.crypto;

import com.sylatix.api.crypto.MMPPCryptoException;

import java.security.GeneralSecurityException;

/**
 * Key operations of the secure session with the mobile platform: checking and opening the RNS
 * message that starts a session, deriving the session keys and the auth code, and the triple DES
 * used for cryptograms.
 */
public interface SessionCrypto {

    /**
     * AES-CBC MAC (zero IV, ISO 9797-1 padding method 2) of the data under the key, cut to its
     * first 8 bytes.
     */
    byte[] getAESCBCMac(byte[] data, byte[] key) throws GeneralSecurityException;

    /**
     * Opens the 32-byte encrypted part of an RNS message (AES-CBC, zero IV, no padding).
     */
    byte[] getDecryptedRNSBuffer(byte[] encryptedBuffer, byte[] key) throws GeneralSecurityException;

    /**
     * Session key for a session id: the full last AES-CBC MAC block of the session id under the
     * given key.
     */
    byte[] getSessionKey(byte[] sessionId, byte[] key) throws GeneralSecurityException;

    /**
     * SHA-256 over the MPA id, the session id and the device fingerprint, in this order; it binds
     * the session to this wallet and device.
     */
    byte[] getAuthCode(byte[] mpaId, byte[] sessionId, byte[] deviceFingerprint) throws GeneralSecurityException;

    /**
     * Triple DES (ECB, no padding) of the data; a 16-byte key is used as K1 K2 K1.
     */
    byte[] DES3(byte[] data, byte[] key, boolean encrypt) throws MMPPCryptoException;
}
