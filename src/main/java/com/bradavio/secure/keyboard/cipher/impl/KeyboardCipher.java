/*
 * Encrypts keyboard input with a SEED cipher keyed by a secret derived from an elliptic-curve key
 * pair and a peer public key, and frames each ciphertext behind a header of one version byte plus
 * this instance's own public key. When a peer key is given, the constructor generates its own key
 * pair, derives a session key and sets up one long-lived SEED cipher that encode(byte[]) and
 * decode(byte[]) reuse. decode(byte[], byte[]) reads the sender's public key from the header,
 * derives the session key again with the caller's private key and decrypts with a SEED cipher made
 * for that call. The String overloads wrap the byte paths: UTF-8 to hex on encode, hex to UTF-8 on
 * decode.
 */
package com.bradavio.secure.keyboard.cipher.impl;

import com.bradavio.secure.keyboard.cipher.exception.KeyboardCipherException;
import com.bradavio.security.exception.KonaCipherException;
import com.bradavio.security.service.ecc.EcCipher;

import crypto.base.core.cipher.CipherProvider;
import crypto.base.core.cipher.KisaSeedCipher;
import crypto.base.core.util.CipherUtil;

import lombok.SneakyThrows;

public class KeyboardCipher implements CipherService {

    /**
     * Written as the first byte of every encoded buffer; both header readers reject any other
     * version.
     */
    private static final byte SUPPORTED_VERSION_NO = 1;
    private static final int VERSION_LENGTH = 1;
    /**
     * The header readers assume the embedded key takes exactly this many bytes, so the header is 1
     * + 88 = 89 bytes.
     */
    private static final int PUBLIC_KEY_LENGTH = 88;

    private EcCipher eccCipher;
    private byte[] ownPublicKey;
    private KisaSeedCipher seedCipher;
    /**
     * Set only when a peer public key was supplied; otherwise this and seedCipher stay null.
     */
    private byte[] sessionKey;

    @SneakyThrows
    private KeyboardCipher(byte[] ownPrivateKey, byte[] ownPublicKey, byte[] othersPublicKey) {
        CipherProvider cipherProvider = CipherProvider.getInstance();
        eccCipher = cipherProvider.newEcCipher();
        eccCipher.init(311296);

        if (othersPublicKey != null) {
            // With no supplied key pair a fresh one is generated; index 0 is taken as the private
            // key and index 1 as the public key.
            if (ownPrivateKey == null && ownPublicKey == null) {
                byte[][] keyPairBytes = null;
                try {
                    keyPairBytes = eccCipher.generateKeyPair(262144);
                } catch (KonaCipherException e) {
                    throw new KeyboardCipherException("Can not generate Keypair");
                }
                ownPrivateKey = keyPairBytes[0];
                ownPublicKey = keyPairBytes[1];
            }

            // Only the public key is kept, for the header; the private key is used once, for the
            // derivation below.
            this.ownPublicKey = ownPublicKey;

            try {
                sessionKey = deriveSessionKey(ownPrivateKey, othersPublicKey);
                seedCipher = cipherProvider.newKisaSeedCipher();

                seedCipher.init(sessionKey, 528);
            } catch (KonaCipherException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * decode(byte[], byte[]) calls this same derivation with the receiver's private key and the
     * sender's public key taken from the header.
     */
    @SneakyThrows
    private byte[] deriveSessionKey(byte[] ownPrivateKey, byte[] othersPublicKey) {
        byte[] sharedKey = null;
        try {
            sharedKey = eccCipher.deriveSharedKey(
                    ownPrivateKey,
                    othersPublicKey,
                    6553600);
        } catch (KonaCipherException e) {
            throw new KeyboardCipherException("Can not derive session key");
        }

        // The session key is the slice of the shared secret that subArray returns for offset 0 and
        // bound 16.
        return CipherUtil.subArray(sharedKey, 0, 16);
    }

    // Encoded layout: version byte, own public key, encrypted data
    private byte[] prependHeader(byte[] inputBuffer) {
        // A null ciphertext becomes an empty array, so the output is then just the header; with an
        // 88-byte key and 16 bytes of ciphertext the result is 1 + 88 + 16 = 105 bytes.
        return CipherUtil.concat(new byte[]{SUPPORTED_VERSION_NO}, ownPublicKey, inputBuffer != null ? inputBuffer : new byte[0]);
    }

    /**
     * Returns everything after the 89-byte header, so a 105-byte buffer yields 16 bytes of
     * ciphertext; failures are unchecked IllegalArgumentException.
     */
    private byte[] stripHeader(byte[] inBuff) {
        byte version = inBuff[0];

        //add more versions as necessary
        if (version != SUPPORTED_VERSION_NO) {
            throw new IllegalArgumentException("Unsupported Encoding");
        }

        if (inBuff.length < (VERSION_LENGTH + PUBLIC_KEY_LENGTH)) {
            throw new IllegalArgumentException("Unsupported Encoding");
        }

        byte[] outBuff = new byte[inBuff.length - (VERSION_LENGTH + PUBLIC_KEY_LENGTH)];
        CipherUtil.copyArray(inBuff, VERSION_LENGTH + PUBLIC_KEY_LENGTH, outBuff, 0, outBuff.length);

        return outBuff;
    }

    private byte[] extractPublicKey(byte[] inBuff) throws KeyboardCipherException {
        // The length is checked before the version byte is read, so a null or short buffer ends in
        // KeyboardCipherException.
        if (inBuff == null || inBuff.length < VERSION_LENGTH + PUBLIC_KEY_LENGTH) {
            throw new KeyboardCipherException("Could not find public from encoded data");
        }

        byte version = inBuff[0];

        //add more versions as necessary
        if (version != SUPPORTED_VERSION_NO) {
            throw new KeyboardCipherException("Keyboard version " + version + " not supported");
        }

        // The key sits right after the version byte, where prependHeader placed the sender's
        // public key.
        return CipherUtil.subArray(inBuff, VERSION_LENGTH, VERSION_LENGTH + PUBLIC_KEY_LENGTH - 1);
    }

    public static KeyboardCipher newInstance() {
        // With no peer key only the EC cipher is set up, which serves generateKeyPair and
        // decode(byte[], byte[]).
        return new KeyboardCipher(null, null, null);
    }

    public static KeyboardCipher newInstanceWithGeneratedOwnKey(byte[] othersPublicKey) throws KeyboardCipherException {
        // Every output carries the generated public key, so the peer can rebuild the session key
        // with its own private key.
        return new KeyboardCipher(null, null, othersPublicKey);
    }

    @Override
    public String decode(String hexInputStr) throws KeyboardCipherException {
        byte[] inBuff = CipherUtil.fromHex(hexInputStr);
        byte[] outBuff = decode(inBuff);
        return CipherUtil.toStringFromUtf(outBuff);
    }

    @Override
    public void destroy() {
        // The EC cipher exists in every instance; the SEED cipher exists only when a session key
        // was derived.
        eccCipher.destroy();
        if (seedCipher != null) {
            seedCipher.destroy();
        }
    }

    @Override
    public String encode(String inputStr) throws KeyboardCipherException {
        // Example: "12" becomes its UTF-8 bytes, is encrypted, framed with the header and returned
        // as hex.
        byte[] inputBuff = CipherUtil.toUtf8Bytes(inputStr);
        byte[] outBuff = encode(inputBuff);
        return CipherUtil.toHex(outBuff);
    }

    @SneakyThrows
    public byte[][] generateKeyPair() {
        byte[][] keyPairBytes = null;
        try {
            // The returned pair is not stored on this instance.
            keyPairBytes = eccCipher.generateKeyPair(262144);
        } catch (KonaCipherException e) {
            throw new KeyboardCipherException("Can not generate Keypair", e);
        }

        return keyPairBytes;
    }

    public byte[] encode(byte[] inputBuffer) throws KeyboardCipherException {
        byte[] outputBuffer = null;
        try {
            outputBuffer = seedCipher.encrypt(inputBuffer);
        } catch (KonaCipherException e) {
            throw new KeyboardCipherException("Can not encode provided buffer", e);
        }
        return prependHeader(outputBuffer);
    }

    @Override
    public String decode(String encodedStr, byte[] privateKey) {
        byte[] inBuff = CipherUtil.fromHex(encodedStr);
        byte[] outBuff = decode(inBuff, privateKey);
        return CipherUtil.toStringFromUtf(outBuff);
    }

    public byte[] decode(byte[] inputBuffer) throws KeyboardCipherException {
        // The embedded public key is skipped, not checked; the instance's own session key decrypts
        // whatever follows the header.
        inputBuffer = stripHeader(inputBuffer);
        byte[] outputBuffer = null;
        try {
            outputBuffer = seedCipher.decrypt(inputBuffer);
        } catch (KonaCipherException e) {
            throw new KeyboardCipherException("Can not decode provided buffer", e);
        }
        return outputBuffer;
    }

    @SneakyThrows
    public byte[] decode(byte[] inBuff, byte[] ownPrivateKey) {
        byte[] othersPublicKey = extractPublicKey(inBuff);
        // A SEED cipher made per call leaves the instance's session cipher untouched; it is
        // destroyed after a successful decrypt.
        KisaSeedCipher cipher = CipherProvider.getInstance().newKisaSeedCipher();
        byte[] sessionKey = deriveSessionKey(ownPrivateKey, othersPublicKey);

        byte[] outBuff;
        try {
            cipher.init(sessionKey, 528);

            // The header is stripped only after extractPublicKey has read the sender's key from
            // it.
            inBuff = stripHeader(inBuff);

            outBuff = cipher.decrypt(inBuff);
            cipher.destroy();

        } catch (KonaCipherException e) {
            throw new KeyboardCipherException("Cannot decrypt keyboard input buffer");
        }

        return outBuff;
    }
}
