/*
 * Encrypts and decrypts strings and byte arrays with a white-box cipher combined with a
 * diversifier built from the bytes passed to initialize. initialize must run before any other
 * call, because it creates that diversifier and sets up the white box. The string methods turn
 * text into bytes in charsetName and ciphertext into hex, then call the byte methods. Encryption
 * pads to 16-byte blocks, applies the diversifier and then the white box. Decryption undoes those
 * steps in reverse order and strips the padding.
 */
package com.bradavio.sdk.storage.lde.cipher;

import android.content.Context;

import com.bradavio.konawhiteboxcryptography.KonaWbc;
import com.bradavio.sdk.storage.lde.util.ByteUtils;

import java.io.UnsupportedEncodingException;

public class DefaultWhiteBoxCipher implements WhiteBoxCipher {
    private NonzeroDiversifier keyedCodec;
    private KonaWbc whiteBox = new KonaWbc();
    /**
     * This field is public and static, so changing it changes the charset used by every instance,
     * both when encoding and when decoding.
     */
    public static String charsetName = "UTF-8";

    @Override
    public String decrypt(String encryptedHex) {
            // Null or empty hex returns null. A RuntimeException from decrypt(byte[]) for a bad
            // block size or bad padding is not caught here and propagates to the caller.
            if (encryptedHex != null && !encryptedHex.isEmpty()) {
                byte[] input = ByteUtils.toByteArray(encryptedHex);
                try {
                    byte[] dByte = decrypt(input);
                    encryptedHex = new String(dByte, charsetName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    encryptedHex = null;
                }
            } else {
                encryptedHex = null;
            }
        return encryptedHex;
    }

    @Override
    public String encrypt(String plainText) {
            String result = null;

            if (plainText != null && !plainText.isEmpty()) {
                try {
                    byte[] eByte = this.encrypt(plainText.getBytes(charsetName));
                    return ByteUtils.toHexString(eByte);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    result = null;
                }
            }

            return result;
    }

    @Override
    public void initialize(Context context, byte[] diversifierData) {
        keyedCodec = new NonzeroDiversifier(diversifierData);
        whiteBox.initKWbc(context);
    }

    /**
     * Ciphertext is as long as the padded plaintext, so the under-48-byte test takes the same
     * branch that encrypt took for this data. The table steps with 3 and 4 surround the white box
     * the way 1 and 2 do in encrypt. The diversifier is undone last because encrypt applied it
     * first.
     */
    public byte[] decrypt(byte[] input) {
        long l = System.currentTimeMillis();
        if(input.length % 16 != 0) {
            throw new RuntimeException("Encrypted input must be multiple of block size 16");
        } else {
            boolean shardBlock = 48 > input.length;
            int[] block = new int[input.length];
            ByteUtils.spanAndCopy(input, 0, block, 0, input.length);
            if(shardBlock) {
                TranslationTables.encode(block, 3);
            }
            block = whiteBox.decrypt(block);
            if(shardBlock) {
                TranslationTables.decode(block, 4);
            }
            keyedCodec.decode(block);
            byte[] b = new byte[block.length];
            ByteUtils.shrinkAndCopy(block, 0, b, 0, block.length);
            byte[] p = ByteUtils.removePkcs5Padding(b);
            if(p == null) {
                throw new RuntimeException("Could not remove padding from decrypted data");
            } else {
                this.traceTime(p, l, "Decryption");
            }
            return p;
        }
    }

    public void traceTime(byte[] data, long startTime, String operation) {

    }

    public byte[] encrypt(byte[] input) {
        long l = System.currentTimeMillis();
        byte[] bR = ByteUtils.addPkcs5Padding(input, 16);
        // The branch is decided on the padded length. With PKCS#5, a 10-byte input pads to 16 and
        // takes the table steps, while a 40-byte input pads to 48 and skips them.
        boolean shardBlock = 48 > bR.length;
        int[] block = new int[bR.length];
        ByteUtils.spanAndCopy(bR, 0, block, 0, bR.length);
        keyedCodec.encode(block);
        if(shardBlock) {
            TranslationTables.encode(block, 1);
        }

        block = whiteBox.encrypt(block);
        if(shardBlock) {
            TranslationTables.decode(block, 2);
        }

        byte[] b = new byte[block.length];
        ByteUtils.shrinkAndCopy(block, 0, b, 0, b.length);
        this.traceTime(b, l, "Encryption");
        return b;
    }
}
