/*
 * Builds the session primitives on JDK ciphers. A zero-IV AES-CBC MAC from getMacBlock serves both
 * as the 8-byte message MAC and as the full 16-byte session key. RNS decryption, the SHA-256 auth
 * code and triple DES each stand alone. Nothing is kept between calls.
 */
package com.bradavio.konapayment.sdk.core.facade.crypto;

import com.sylatix.api.crypto.MMPPCryptoException;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * {@link SessionCrypto} over the JDK's AES, SHA-256 and DESede.
 */
public class DefaultSessionCrypto implements SessionCrypto {

    private static final int MAC_LENGTH = 8;

    @Override
    public byte[] getAESCBCMac(byte[] data, byte[] key) throws GeneralSecurityException {
        return Arrays.copyOf(getMacBlock(data, key), MAC_LENGTH);
    }

    @Override
    public byte[] getDecryptedRNSBuffer(byte[] encryptedBuffer, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        // With NoPadding the buffer must be a whole number of 16-byte blocks, otherwise doFinal
        // throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher.doFinal(encryptedBuffer);
    }

    @Override
    public byte[] getSessionKey(byte[] sessionId, byte[] key) throws GeneralSecurityException {
        return getMacBlock(sessionId, key);
    }

    @Override
    public byte[] getAuthCode(byte[] mpaId, byte[] sessionId, byte[] deviceFingerprint) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(mpaId);
        digest.update(sessionId);
        digest.update(deviceFingerprint);
        return digest.digest();
    }

    @Override
    public byte[] DES3(byte[] data, byte[] key, boolean encrypt) throws MMPPCryptoException {
        byte[] fullKey = key;
        // Key lengths other than 16 go to the key spec unchanged, and any JDK cipher failure
        // surfaces as MMPPCryptoException.
        if (key.length == 16) {
            fullKey = new byte[24];
            System.arraycopy(key, 0, fullKey, 0, 16);
            System.arraycopy(key, 0, fullKey, 16, 8);
        }
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(fullKey, "DESede"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new MMPPCryptoException("DES3 failed", e);
        }
    }

    /**
     * Last block of AES-CBC (zero IV) over the data padded with 0x80 and zeros to a whole block.
     */
    static byte[] getMacBlock(byte[] data, byte[] key) throws GeneralSecurityException {
        // The padded length is the next multiple of 16 strictly above the data length, so there is
        // always room for the 0x80 byte: 20 bytes pad to 32 with 0x80 at index 20, 16 bytes pad to
        // 32, and empty data becomes one block starting with 0x80.
        byte[] padded = Arrays.copyOf(data, (data.length / 16 + 1) * 16);
        padded[data.length] = (byte) 0x80;
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        byte[] encrypted = cipher.doFinal(padded);
        // Only the last CBC block depends on every input block, which is why it is kept as the MAC
        // value.
        return Arrays.copyOfRange(encrypted, encrypted.length - 16, encrypted.length);
    }
}
