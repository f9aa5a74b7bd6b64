package com.bradavio.security.service.ecc;

import com.bradavio.security.exception.KonaCipherException;

/**
 * Call init before generating keys or deriving a shared key, and call destroy once finished.
 */
public interface EcCipher {
    /** Initialize Elliptic Curve Context. */
    void init(int curveAlgo);

    /** Destroy Elliptic Curve Context. */
    void destroy();

    /** Generate Keys. */
    byte[][] generateKeyPair(int keyBits) throws KonaCipherException;

    /** Derive the shared key. */
    byte[] deriveSharedKey(byte[] privateKey, byte[] publicKey, int keyBits) throws KonaCipherException;
}
