/*
 * String cipher contract; EncryptedModel initializes it with the device secret, then wraps it in a
 * StorageCipherImpl.
 */
package com.bradavio.sdk.storage.lde.cipher;

import android.content.Context;

public interface WhiteBoxCipher {
    void initialize(Context context, byte[] diversifierCacheKey);

    String encrypt(String text);

    String decrypt(String text);

}
