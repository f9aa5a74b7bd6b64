package com.bradavio.sdk.storage.lde.store;

import android.content.Context;

import com.activeandroid.Model;
import com.bradavio.sdk.storage.lde.cipher.DefaultWhiteBoxCipher;
import com.bradavio.sdk.storage.lde.cipher.StorageCipher;
import com.bradavio.sdk.storage.lde.cipher.StorageCipherImpl;
import com.bradavio.sdk.storage.lde.cipher.WhiteBoxCipher;
import com.bradavio.sdk.storage.lde.exception.LdeDecryptionException;
import com.bradavio.sdk.storage.lde.exception.LdeEncryptionException;
import com.bradavio.sdk.storage.lde.exception.LdeInitializationException;
import com.bradavio.sdk.storage.lde.exception.LdeUninitializedException;

/**
 * Base model for storing sensitive data. This model extends ActiveAndroid Model and uses encryption mechanism for
 * the accessor/mutator methods
 */
public class EncryptedModel extends Model {
    /**
     * default storage cipher service
     */
    private static StorageCipher ldeCryptoService;

    /**
     * Required so the persistence library can create instances of this model.
     */
    public EncryptedModel() {
        super();
    }

    /**
     * static call to set up access to the storage cipher. Keep storage cipher w/ the class.
     */
    public static void initializeLde(final Context context, final byte[] deviceSecret) throws
            LdeInitializationException {
        // A null or empty secret is rejected here. The other overloads do not check the secret.
        if ((deviceSecret != null) && (deviceSecret.length != 0)) {
            initializeLde(new DefaultWhiteBoxCipher(), context, deviceSecret);
        } else {
            // The cause is a blank placeholder exception, so only the message carries the reason.
            throw new LdeInitializationException("Empty diversifier.", new Exception());
        }
    }

    /**
     * decrypt data from internal db with the storage cipher and return it.
     *
     * @param cipherText
     * @return
     */
    protected String cryptoServiceDecrypt(final String cipherText) {
        // The cipher is shared by every model through a static field, so it must be initialized
        // once before any field is read.
        if (ldeCryptoService != null) {
            try {
                return ldeCryptoService.decrypt(cipherText);
            } catch (Exception e) {
                // Any failure from the cipher is wrapped in an unchecked exception, so callers
                // such as getters do not have to declare it.
                throw new LdeDecryptionException(e);
            }
        } else {
            throw new LdeUninitializedException("Lde is not initialized.");
        }
    }

    /**
     * Mirrors cryptoServiceDecrypt. Throws the uninitialized exception when initializeLde has not
     * set a cipher.
     */
    protected String cryptoServiceEncrypt(final String plainText) {
        if (ldeCryptoService != null) {
            try {
                return ldeCryptoService.encrypt(plainText);
            } catch (Exception e) {
                throw new LdeEncryptionException(e);
            }
        } else {
            throw new LdeUninitializedException("Lde is not initialized.");
        }
    }

    /**
     * Decrypts the string with the storage cipher set in the call to initializeLde().
     *
     * @param dataFromDatabase the data coming back from the database to be converted.
     *
     * @return String
     */
    public String decrypt(String dataFromDatabase) {
        // data is not set therefore just return null
        if (dataFromDatabase == null) {
            // A null value stays null, so fields that were never set still read back as unset.
            return dataFromDatabase; // both should be null
        }

        return cryptoServiceDecrypt(dataFromDatabase);
    }

    /**
     * Encrypts the object data directly before insertion into the database.
     *
     * @param dataFromUser means it has not yet been stored in database
     *
     * @return String
     */
    public String encrypt(String dataFromUser) {

        if (dataFromUser == null) {
            // data to encrypt is not set therefore just return null
            return dataFromUser; // both should be null

        } else {

            // Each call goes through the shared static cipher. Replacing that cipher later changes
            // how existing data is read.
            return cryptoServiceEncrypt(dataFromUser);
        }
    }

    /**
     * set up access to the storage cipher
     *
     * @param whiteboxImpl
     * @param deviceSecret
     */
    public static void initializeLde(WhiteBoxCipher whiteboxImpl, Context context, byte[] deviceSecret) {
        // The white-box cipher must be initialized before it is wrapped, because the storage
        // cipher is built from it.
        try {
            whiteboxImpl.initialize(context, deviceSecret);
            StorageCipher secure = new StorageCipherImpl();
            secure.initialize(whiteboxImpl);
            // The shared cipher is replaced only when every earlier step succeeded.
            EncryptedModel.initializeLde(secure);
        } catch (Exception e) {
            // failures are reported to the caller; the previous storage cipher stays in place
            throw new IllegalStateException("Lde initialization failed.", e);
        }
    }

    /**
     * Replaces the shared cipher for all models. Passing null makes every later encrypt or decrypt
     * call throw.
     */
    public static void initializeLde(StorageCipher storageCipher) {
        ldeCryptoService = storageCipher;
    }
}
