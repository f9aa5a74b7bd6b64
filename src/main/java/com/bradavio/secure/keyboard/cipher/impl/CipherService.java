package com.bradavio.secure.keyboard.cipher.impl;

import com.bradavio.secure.keyboard.cipher.exception.KeyboardCipherException;

/**
 * {@link CipherService} provides the API's to encrypt and decrypt
 * keyboard inputs provided from the user
 */
public interface CipherService {

    /**
     * Decrypt the input string
     *
     * @param input encoded input string
     * @return decoded input string
     * @throws KeyboardCipherException if the input string cannot be decrypted
     */
    String decode(String input) throws KeyboardCipherException;

    /**
     * Decrypt the data hidden within encodedData with ownPriate key
     * Do not destroy the ownPrivateKey. This should be handled at the Caller side.
     *
     * @param encodedData encoded input string
     * @param ownPrivateKey the private key
     * @return decrypted data
     * @throws KeyboardCipherException if encodedData cannot be decrypted
     */
    String decode(String encodedData, byte[] ownPrivateKey);

    /**
     * Clear all associated cipher data from the memory
     */
    void destroy();

    /**
     * Encrypt the input string
     *
     * @param input plain text input string
     * @return encoded input string
     * @throws KeyboardCipherException if the input string cannot be encrypted
     */
    String encode(String input) throws KeyboardCipherException;
}
