/*
 * Static crypto helpers: 2048-bit RSA key pair generation, RSA/ECB/PKCS1Padding decryption,
 * message-digest hashing and a storage key diversifier. The diversifier joins the device
 * fingerprint with a per-install random value that is created once and persisted through
 * CryptoUtil, then hashes the result with SHA-256. Because the random value is reused on later
 * calls, the diversifier stays the same for as long as both the stored value and the fingerprint
 * stay the same.
 */
package com.bradavio.konapayment.sdk.utils;

import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.exceptions.HashingException;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CryptoUtils {

    private static final String logTag = "";
    /**
     * A zero-length array has no elements to change, so one shared instance can be handed to
     * CryptoUtil on every call.
     */
    public static final byte[] EMPTY = new byte[] {};

    /**
     * Decrypts the given bytes with the private key; doFinal throws BadPaddingException when the
     * data was not encrypted for this key with PKCS#1 padding.
     */
    public static byte[] decrypt(byte[] plainText, RSAPrivateKey privateKey)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] decryptedBytes = null;
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        if (cipher != null) {
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            decryptedBytes = cipher.doFinal(plainText);
        }
        return decryptedBytes;
    }


    /**
     * Each call produces a fresh RSA pair with a 2048-bit modulus; nothing is cached or stored
     * here.
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        Logger.logMethodName(logTag, "Keypair will be generated using SC");
        keyPairGenerator.initialize(2048);

        return keyPairGenerator.generateKeyPair();
    }

  /**
   * Uses SHA-256, so the result is always 32 bytes whatever the input length.
   */
  public static byte[] getHash(byte[] source) {
    return getHash(source, "SHA-256");
  }

    /**
     * Produces a 32-byte SHA-256 digest over the fingerprint bytes followed by the application
     * random bytes.
     */
    public static byte[] getStorageKeyDiversifier() {
        byte[] deviceFingerPrint =
                ServiceFactory.getInstance().getMobileDeviceInfoService().getDeviceFingerPrint();

        String applicationRandomValue = CryptoUtil.getString("applicationRandomValue", EMPTY);
        // When the stored lookup comes back empty, 32 random bytes (256 / 8) are generated,
        // hex-encoded to 64 characters and persisted, so later calls reuse them instead of
        // producing a different diversifier.
        if (applicationRandomValue.equals("")) {
            final int entropy = 256;
            SecureRandom secureRandom = new SecureRandom();
            byte[] bytes = new byte[entropy / 8];
            secureRandom.nextBytes(bytes);
            applicationRandomValue = CryptoUtil.convertToHex(bytes);
            CryptoUtil.storeString("applicationRandomValue", applicationRandomValue, EMPTY);
        }

        // Both parts are hex strings, so converting the joined string back gives fingerprint bytes
        // followed by the 32 random bytes; a 20-byte fingerprint, for example, gives 40 + 64 = 104
        // hex characters, which become 52 bytes and hash to 32.
        String s = CryptoUtil.convertToHex(deviceFingerPrint) + "" + applicationRandomValue;
        return getHash(CryptoUtil.convertHexStringToBytes(s), "SHA-256");
    }

  /**
   * An algorithm name the platform does not support is rethrown as the unchecked HashingException,
   * so callers need no checked-exception handling.
   */
  public static byte[] getHash(byte[] source, String algorithm) {
    MessageDigest messageDigest = null;

    try {
      messageDigest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new HashingException(algorithm + " hashing algorithm is not supported", e);
    }

    messageDigest.reset();

    byte[] hashedBytes = messageDigest.digest(source);
    return hashedBytes;
  }
}
