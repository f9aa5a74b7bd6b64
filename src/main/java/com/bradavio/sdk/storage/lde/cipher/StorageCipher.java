/*
 * Contract for string encryption in local storage, set up with a WhiteBoxCipher.
 */
package com.bradavio.sdk.storage.lde.cipher;

public interface StorageCipher {
    void initialize(WhiteBoxCipher whiteBoxCipher);

    String encrypt(String data);

    String decrypt(String encryptedData);
}
