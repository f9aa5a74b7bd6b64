// Stand-in for the vendor card-emulation SDK's mobile.payment.common.utils.EncryptedString, written from its callers.
package mobile.payment.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A card data value kept AES-GCM encrypted in memory under a key of this process; null stays null.
 */
public class EncryptedString {

    private static SecretKey memoryKey;

    private final byte[] iv;
    private final byte[] cipherText;

    public EncryptedString(String value) {
        if (value == null) {
            iv = null;
            cipherText = null;
            return;
        }
        try {
            iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            cipherText = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The plain value.
     */
    public String getValue() {
        if (cipherText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SecretKey key() throws GeneralSecurityException {
        if (memoryKey == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            memoryKey = generator.generateKey();
        }
        return memoryKey;
    }
}
