/*
 * Decrypts a Base64-encoded Triple DES ciphertext with a Base64-encoded key and returns the
 * plaintext as a string.
 */
package com.bradavio.konapay.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

class ConfigDecryptor {
    companion object {
        fun decryptConfigProperty(encryptedValue: String, key: String): String {
            val decodedKey = Base64.decode(key, Base64.CRLF)
            // DESedeKeySpec uses the first 24 bytes of the decoded key and throws
            // InvalidKeyException if there are fewer.
            val spec = DESedeKeySpec(decodedKey)
            val secretKeyFactory = SecretKeyFactory.getInstance("DESede")
            val cipher = Cipher.getInstance("DESede")
            cipher.init(Cipher.DECRYPT_MODE, secretKeyFactory.generateSecret(spec))
            return String(cipher.doFinal(Base64.decode(encryptedValue, Base64.CRLF)))
        }
    }
}
