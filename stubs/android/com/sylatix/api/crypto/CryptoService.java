// Stand-in for the vendor's com.sylatix.api.crypto.CryptoService (the payment crypto API; the SDK imports it under
// its obfuscated name b_2, and its default implementation `a` is DefaultCryptoService), written from its callers.
package com.sylatix.api.crypto;

import mpp.sdk.bytes.core.ApduBuffer;

public abstract class CryptoService {

    private static CryptoService instance;

    public static CryptoService getInstance() {
        return instance;
    }

    public static void setInstance(CryptoService cryptoService) {
        instance = cryptoService;
    }

    /** Triple DES (ECB) of data, whole 8-byte blocks, under a 16- or 24-byte key. */
    public abstract ApduBuffer DES3(ApduBuffer data, ApduBuffer key, boolean encrypt) throws MMPPCryptoException;

    /** ISO 9797-1 MAC algorithm 3 (padding method 2) of data under a 16-byte key: 8 bytes. */
    public abstract ApduBuffer mac(ApduBuffer data, ApduBuffer key) throws MMPPCryptoException;
}
