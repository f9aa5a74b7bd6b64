/*
 * Holds one RSA private key in a static field shared by all callers. getByteValue rebuilds the key
 * from the card's prime, exponent and coefficient entries and returns its length as bytes;
 * extractFromSignature then applies that key to its input. Until getByteValue has run,
 * extractFromSignature returns null, and if the cipher step throws, it logs the exception and
 * returns its input unchanged.
 */
package com.bradavio.konapayment.sdk.visatransaction.utils;

import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.transaction.keys.KeyMaterial;

import javax.crypto.Cipher;

public class ICCPrivateKeyGeneration {
    private static String TAG = Util.class.getName();
    static KeyMaterial iccPrivateKey;

    public static byte[] extractFromSignature(byte[] signedSignature) {
        if (iccPrivateKey == null)
            return null;

        try {
            // raw RSA operation with the ICC private key
            Cipher rsaPrivate = Cipher.getInstance("RSA");
            rsaPrivate.init(Cipher.ENCRYPT_MODE, iccPrivateKey.getPrivateKey());
            return rsaPrivate.doFinal(signedSignature);
        } catch (Exception e) {
            KonaLogger.debugLog(TAG, e);
        }
        return signedSignature;
    }

    public static byte[] getByteValue(TransactionCard cardImpl) {
        // Each call replaces the shared key, so the card passed most recently decides which key
        // extractFromSignature uses.
        iccPrivateKey = Util.getIccPrivateKey(cardImpl.getData(Tags.ICC_PRIVATE_KEY_P),
                cardImpl.getData(Tags.ICC_PRIVATE_KEY_Q),
                cardImpl.getData(Tags.ICC_PRIVATE_KEY_EXPONENT_P),
                cardImpl.getData(Tags.ICC_PRIVATE_KEY_EXPONENT_Q),
                cardImpl.getData(Tags.ICC_PRIVATE_KEY_COEFFICIENT_A));
        return Util.convertIntegerToByteArray(iccPrivateKey.getLength());
    }
}
