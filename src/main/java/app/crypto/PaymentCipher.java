/*
 * Wraps JCA ciphers for a two-layer scheme. RSA with PKCS#1 v1.5 padding handles keys, either from
 * PKCS#8 private key bytes or from a Certificate's public key. Triple DES in CBC mode with PKCS#5
 * padding handles bulk data. Both DESede methods accept 16- or 24-byte keys, widening 16-byte keys
 * through expandTo24Bytes. Both use an eight-byte IV of zeros, so output of encryptData decrypts
 * with decryptData under the same key.
 */
package app.crypto;

import com.sylatix.api.exception.CryptoOperationFailedException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class PaymentCipher {

	/**
	 * Eight bytes matches the DES block size that CBC needs. Java zero-fills the array, and every
	 * decryptData call on this instance reuses it.
	 */
	private final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
 
    /**
     * Fails with InvalidKeySpecException when the bytes are not a PKCS#8-encoded RSA private key.
     */
    private PrivateKey parsePrivateKey (byte[] privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory keyFact = KeyFactory.getInstance("RSA");
        PrivateKey privKey = keyFact.generatePrivate(keySpec);
        return privKey;
    }

    /**
     * Builds a K1-K2-K1 triple-DES key. For a 16-byte input, bytes 0 to 15 go to positions 0 to
     * 15, then bytes 0 to 7 are copied again to positions 16 to 23.
     */
    private byte[] expandTo24Bytes(byte[] keyData) {
        byte[] expandedKey = new byte[24];
        System.arraycopy(keyData, 0, expandedKey, 0, keyData.length);
        System.arraycopy(keyData, 0, expandedKey, keyData.length, keyData.length / 2);
        return expandedKey;
    }
    
    public byte[] decryptData(byte[] encryptedTransactionData, byte[] data) throws CryptoOperationFailedException {

        // Only a length of exactly 16 is widened; any length other than 16 or 24 is rejected below
        // before any JCA call.
        if (data.length == 16) {
            data = expandTo24Bytes(data);
        }

        if (data.length != 24) {
            throw new CryptoOperationFailedException("Key length must be 24");
        }

        try {
            DESedeKeySpec keySpec = new DESedeKeySpec(data);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
            SecretKey key = skf.generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // CBC needs the same IV that encrypted the data, or the first eight plaintext bytes
            // come out wrong.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // doFinal removes the PKCS#5 padding. A ciphertext whose length is not a multiple of 8
            // gives IllegalBlockSizeException. A wrong key usually gives BadPaddingException.
            return cipher.doFinal(encryptedTransactionData);

        } catch (NoSuchPaddingException e) {
            throw new CryptoOperationFailedException("NoSuchPaddingException",e);

        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoOperationFailedException("InvalidAlgorithmParameterException",e);

        } catch (NoSuchAlgorithmException e) {
            throw new CryptoOperationFailedException("NoSuchAlgorithmException",e);

        } catch (IllegalBlockSizeException e) {
            throw new CryptoOperationFailedException("IllegalBlockSizeException",e);

        } catch (BadPaddingException e) {
            throw new CryptoOperationFailedException("BadPaddingException",e);

        } catch (InvalidKeyException e) {
           throw new CryptoOperationFailedException("InvalidKeyException",e);

        } catch (InvalidKeySpecException e) {
        	throw new CryptoOperationFailedException("InvalidKeySpecException",e);
        }
    }


    /**
     * Expects one RSA block made with the matching public key and returns the unpadded plaintext,
     * here a symmetric key. Unlike decryptData, JCA exceptions propagate unwrapped.
     */
    public byte[] decryptWithPrivateKey(byte[] encryptedDataWithPrivateKey,byte[] privateKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        PrivateKey key = parsePrivateKey(privateKey);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encryptedDataWithPrivateKey);
    }


 //Triple Des
   public byte[] encryptData(byte[] dataToEncrypt, byte[] data) throws CryptoOperationFailedException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // Same key-length rules as decryptData, but the checked JCA exceptions are thrown directly
        // instead of being rewrapped.
        if (data.length == 16) {
            data = expandTo24Bytes(data);
        }

        if (data.length != 24) {
              throw new CryptoOperationFailedException("Invalid key length found.");
        }
        // A 16-byte key has been extended to 24 bytes by appending its first 8 bytes
        DESedeKeySpec keySpec = new DESedeKeySpec(data);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DESede");
        SecretKey key = skf.generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // Built fresh but equal in value to the field iv. PKCS#5 always adds padding up to the
        // next multiple of 8, so 20 bytes of input become 24 and 16 bytes also become 24.
        IvParameterSpec iv = new IvParameterSpec(new byte[8]);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(dataToEncrypt);
    }

    /**
     * Encrypts with the public key in the certificate. With PKCS#1 v1.5 padding, the input may be
     * at most the modulus length minus 11 bytes, for example 245 bytes for a 2048-bit key.
     */
    public byte[] encryptWithCertificate(byte[] dataToEncrypt,Certificate certificate) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, certificate);
        return cipher.doFinal(dataToEncrypt);
    }

}
