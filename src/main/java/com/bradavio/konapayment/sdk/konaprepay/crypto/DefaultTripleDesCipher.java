/*
 * Runs one triple-DES operation in CBC mode with no padding through the JCA Cipher API, using the
 * provider registered under the name BC. The same method encrypts or decrypts, depending on the
 * boolean flag. Every checked exception raised on the way is turned into a
 * KonaPrepayCryptoException that carries only the original exception's message text.
 */
package com.bradavio.konapayment.sdk.konaprepay.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Default implementation of {@link TripleDesCipher} interface
 */
public class DefaultTripleDesCipher implements TripleDesCipher {
    @Override
    public byte[] DES3(byte[] pvData, byte[] pkeyBuff, boolean bEncrypt) throws KonaPrepayCryptoException {
        String msg;
        Cipher cipher;


        // Create secret key.
        SecretKeySpec key = new SecretKeySpec(pkeyBuff, "DESede");

        try {

            // With no padding, the input length must be a multiple of 8 bytes. Otherwise doFinal
            // throws IllegalBlockSizeException, which surfaces here as KonaPrepayCryptoException.
            cipher = Cipher.getInstance("DESede/CBC/noPadding", "BC");

            // A new byte[8] is zero-filled and never varies, so the same data and key always give
            // the same output.
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);

            if (bEncrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key, iv);
            }

            // On success the method returns here. The throw at the end is reached only after one
            // of the catch blocks has recorded a message.
            return cipher.doFinal(pvData);
        } catch (NoSuchAlgorithmException nse) {
            msg = nse.getMessage();
        } catch (NoSuchPaddingException nspe) {
            msg = nspe.getMessage();
        } catch (IllegalBlockSizeException ibse) {
            msg = ibse.getMessage();
        } catch (BadPaddingException bpe) {
            msg = bpe.getMessage();

        } catch (InvalidAlgorithmParameterException e) {
            msg = e.getMessage();
        } catch (InvalidKeyException e) {
            msg = e.getMessage();
        } catch (NoSuchProviderException e) {
            msg = e.getMessage();
        }

        throw new KonaPrepayCryptoException(msg);
    }
}
