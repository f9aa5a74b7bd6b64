/*
 * Static byte, hex and bit helpers plus the cryptographic routines the Visa transaction code
 * builds on: hex and integer conversion, joining and copying arrays, 1-based bit and nibble edits,
 * a DES retail MAC, a SHA-1 digest and RSA CRT key rebuilding. The helpers feed one another: the
 * MAC uses arrayCopy and XOR, key rebuilding turns each byte array into a big integer through
 * convertToHex, and loadInoFromCap decodes a hex string and tests its bits with checkBit before
 * writing flags into a TransactionCard. The only shared state is the log tag, and the crypto
 * routines log the exceptions they catch and return a fallback value instead of throwing.
 */
package com.bradavio.konapayment.sdk.visatransaction.utils;

import com.bradavio.konapayment.sdk.card.KonaLogger;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.transaction.keys.KeyMaterial;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.RSAPrivateCrtKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Util {
    /**
     * Log tag passed with every exception the crypto routines catch.
     */
    private static String TAG = Util.class.getName();

    /**
     * Byte-wise XOR over the length of first; second must be at least that long or the loop throws
     * ArrayIndexOutOfBoundsException. Example: {0x0F,0xF0} with {0xFF,0xFF} gives {0xF0,0x0F}.
     */
    public static byte[] XOR(byte[] first, byte[] second) {
        byte[] result = new byte[first.length];
        int i = 0;
        while (true) {
            if (i >= first.length)
                return result;
            result[i] = (byte) (first[i] ^ second[i]);
            i = (short) (i + 1);
        }
    }

    /**
     * Packs two hex digits into one byte, high digit in the upper nibble: '1' and 'F' give 0x1F.
     */
    private static byte charToByte(char highChar, char lowChar) {
        return (byte) ((byte) (Character.digit(highChar, 16) << 4) + Character.digit(lowChar, 16));
    }

    /**
     * Sums all lengths first so the result is allocated once, then copies each array in argument
     * order: {1,2} and {3} give {1,2,3}, and no arguments give an empty array.
     */
    public static byte[] concat(byte[]... arrays) {
        int totalLength = 0;
        for (int i = 0; i < arrays.length; i++) {
            totalLength += arrays[i].length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < arrays.length; i++) {
            int j = 0;
            while (j < arrays[i].length) {
                result[offset] = arrays[i][j];
                j++;
                offset++;
            }
        }
        return result;
    }

    /**
     * Null in gives null out. Each pair of characters becomes one byte and the length is halved by
     * integer division, so a trailing odd character is ignored: "0A1" gives {0x0A}.
     */
    public static byte[] convertHexStringToBytes(String hex) {
        byte[] result;
        if (hex == null) {
            result = null;
        } else {
            result = new byte[hex.length() / 2];
            int i = 0;
            while (true) {
                if (i >= result.length)
                    break;
                result[i] = charToByte(hex.charAt(2 * i), hex.charAt(1 + 2 * i));
                i++;
            }
        }
        return result;
    }

    /**
     * Big-endian: pass i shifts by 8*i and stores into index 3-i, so 0x01020304 gives
     * {0x01,0x02,0x03,0x04}.
     */
    public static byte[] convertIntegerToByteArray(int value) {
        byte[] result = new byte[4];
        int i = 0;
        while (true) {
            if (i >= 4)
                return result;
            int j = 8 * i;
            result[3 - i] = (byte) (0xFF & value >> j);
            i++;
        }
    }

    /**
     * Two uppercase hex characters per byte, high nibble first; an empty array gives an empty
     * string.
     */
    public static String convertToHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (true) {
            if (i >= bytes.length)
                return stringBuffer.toString();
            int j = 0;
            int k = bytes[i] >>> 4 & 0xF;

            // first pass writes the high nibble, second pass the low nibble
            while (true) {
                // 48 is '0' and 65 is 'A', so 10..15 map to A..F; byte 0xAB yields "AB".
                if (k >= 0 && k <= 9) {
                    stringBuffer.append((char) (k + 48));
                } else {
                    stringBuffer.append((char) (k - 10 + 65));
                }

                // Loads the low nibble for the second pass; the check below stops after that pass,
                // once j has reached 1.
                k = (bytes[i] & 0xF);
                int l = (j + 1);
                if (j >= 1)
                    break;
                j = l;
            }
            i++;
        }
    }

    /**
     * Retail MAC in the manner of ISO/IEC 9797-1 algorithm 3: the 16-byte key splits into a left
     * and a right DES key, the padded data is CBC-encrypted under the left key, and the last chain
     * value is decrypted under the right key and encrypted again under the left. A key shorter
     * than 16 bytes throws from arrayCopy, which is not caught here.
     */
    public static byte[] encryption_ISO9797_1_MAC(byte[] data, byte[] key) {
        byte[] mac = new byte[8];
        byte[] leftKey = new byte[8];
        byte[] rightKey = new byte[8];
        try {
            arrayCopy(key, (short) 0, leftKey, (short) 0, (short) 8);
            arrayCopy(key, (short) 8, rightKey, (short) 0, (short) 8);
            // Padding method 2: room for one 0x80 byte, then zeros up to a multiple of 8. Seven
            // data bytes give 8; eight give 9, rounded up to 16.
            int i = 1 + data.length;
            if (i % 8 != 0)
                i = i + 8 - i % 8;
            byte[] paddedData = new byte[i];
            System.arraycopy(data, 0, paddedData, 0, data.length);
            paddedData[data.length] = (byte) 0x80;
            SecretKeySpec secretKeySpec1 = new SecretKeySpec(leftKey, "DES");
            SecretKeySpec secretKeySpec2 = new SecretKeySpec(rightKey, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            byte[] block = new byte[8];
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec1);
            // The first block is encrypted before the loop, so the loop starts at block 1 and runs
            // j-1 times.
            byte[] chainValue = cipher.doFinal(paddedData, 0, 8);
            int j = i / 8;
            i = 1;
            while (true) {
                if (i >= j) {
                    // Reached once all j blocks are chained; the decrypt-then-encrypt step is
                    // applied only to this last value.
                    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec2);
                    byte[] decrypted = cipher.doFinal(chainValue);
                    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec1);
                    mac = cipher.doFinal(decrypted);
                    return mac;
                }
                System.arraycopy(paddedData, i * 8, block, 0, 8);
                byte[] xored = XOR(chainValue, block);
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec1);
                chainValue = cipher.doFinal(xored);
                i++;
            }
        } catch (NoSuchAlgorithmException e) {
            KonaLogger.debugLog(TAG, e);
            return mac;
        } catch (NoSuchPaddingException e) {
            KonaLogger.debugLog(TAG, e);
            return mac;
        } catch (InvalidKeyException e) {
            KonaLogger.debugLog(TAG, e);
            return mac;
        } catch (IllegalBlockSizeException e) {
            KonaLogger.debugLog(TAG, e);
            return mac;
        } catch (BadPaddingException e) {
            KonaLogger.debugLog(TAG, e);
            return mac;
        }
    }

    /**
     * SHA-1 digest of data, 20 bytes; returns null if no provider offers SHA-1.
     */
    public static byte[] generateSDADHash(byte[] data) {
        byte[] hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            hash = messageDigest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            KonaLogger.debugLog(TAG, e);
        }
        return hash;
    }

    /**
     * Rebuilds an RSA CRT private key from p, q, d mod (p-1), d mod (q-1) and the CRT coefficient,
     * each read as an unsigned big-endian number through its hex form. An empty array makes the
     * BigInteger parse fail, and that or any other exception yields null.
     */
    public static KeyMaterial getIccPrivateKey(byte[] pPrimeP, byte[] pPrimeQ, byte[] pExponentModP, byte[] pExponentModQ, byte[] pCofficient) {
        BigInteger bigIntegerP = null;
        BigInteger bigIntegerQ = null;
        BigInteger bigIntegerDmodP = null;
        BigInteger bigIntegerDmodQ = null;
        BigInteger bigIntegerCoeffiecient = null;
        BigInteger bigIntegerPQ = null;
        BigInteger bigIntegerPublicExponent = null;
        BigInteger bigIntegerPrivateExponent = null;
        RSAPrivateKey privateKey = null;
        KeyMaterial pKeyMaterial = null;
        try {
            bigIntegerP = new BigInteger(convertToHex(pPrimeP), 16);
            bigIntegerQ = new BigInteger(convertToHex(pPrimeQ), 16);
            bigIntegerDmodP = new BigInteger(convertToHex(pExponentModP), 16);
            bigIntegerDmodQ = new BigInteger(convertToHex(pExponentModQ), 16);
            bigIntegerCoeffiecient = new BigInteger(convertToHex(pCofficient), 16);
            bigIntegerPQ = bigIntegerP.multiply(bigIntegerQ);
            // Recovers e as the inverse of d mod (p-1) modulo p-1; this gives e itself only when e
            // is below p-1, as with 3 or 65537.
            bigIntegerPublicExponent = bigIntegerDmodP.modInverse(bigIntegerP.subtract(BigInteger.ONE));
            BigInteger c = bigIntegerP.subtract(BigInteger.ONE).multiply(bigIntegerQ.subtract(BigInteger.ONE));
            // (p-1)(q-1) divided by gcd(p-1,q-1) is lcm(p-1,q-1), so d is the inverse of e modulo
            // that lcm.
            bigIntegerPrivateExponent = bigIntegerPublicExponent.modInverse(c.divide(bigIntegerP.subtract(BigInteger.ONE).gcd(bigIntegerQ.subtract(BigInteger.ONE))));
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKeySpec pRSAPrivateCrtKeySpec = new RSAPrivateCrtKeySpec(bigIntegerPQ, bigIntegerPublicExponent, bigIntegerPrivateExponent, bigIntegerP, bigIntegerQ, bigIntegerDmodP, bigIntegerDmodQ, bigIntegerCoeffiecient);
            privateKey = (RSAPrivateKey) factory.generatePrivate(pRSAPrivateCrtKeySpec);
            pKeyMaterial = new KeyMaterial();
            pKeyMaterial.setPrivateKey(privateKey);
            // Modulus length in bytes: a 1024-bit modulus gives 128.
            pKeyMaterial.setLength(bigIntegerPQ.bitLength() / 8);

        } catch (Exception e) {
            KonaLogger.debugLog(TAG, e);
            pKeyMaterial = null;
        }
        return pKeyMaterial;
    }

    /**
     * Parses the uppercase hex form of bytes in the given radix: {0x01,0x2C} with radix 16 gives
     * 300. A value above Integer.MAX_VALUE, such as {0xFF,0xFF,0xFF,0xFF}, throws
     * NumberFormatException.
     */
    public static int getIntFromByte(byte[] bytes, int radix) {
        return Integer.parseInt(convertToHex(bytes), radix);
    }

    /**
     * Reads a signed big-endian short from offset and offset+1: {0x12,0x34} gives 0x1234,
     * {0xFF,0xFE} gives -2.
     */
    public static final short getShort(byte[] bytes, short offset) {
        short s = (short) (bytes[offset] << 8);
        return (s = (short) (s + (short) (0xFF & bytes[(short) (offset + 1)])));
    }

    /**
     * Lowercase hex, zero-padded only up to two characters: 5 gives "05", 300 gives "12c", and
     * negative values give eight characters.
     */
    public static String integerTo2CharsHex(int value) {
        String str = Integer.toHexString(value);
        if (str.length() < 2)
            str = "0" + str;
        return str;
    }

    /**
     * Decodes ino and reads three 1-based bits of its third byte, so ino needs at least six hex
     * characters. Bit 5 sets signature_supported to 1 or 0, while qvsdc_supported is set to 1
     * regardless of ino.
     */
    public static void loadInoFromCap(String ino, TransactionCard card) {
        byte[] inoBytes = convertHexStringToBytes(ino);
        byte[] trueValue = {1};
        byte[] falseValue = {0};
        if (checkBit(inoBytes[2], 5)) {
            card.putData("signature_supported", trueValue);
        } else {
            card.putData("signature_supported", falseValue);
        }
        if (checkBit(inoBytes[2], 8)) {
            card.putData("", trueValue);
        } else {
            card.putData("", falseValue);
        }
        if (checkBit(inoBytes[2], 4)) {
            card.putData("", trueValue);
        } else {
            card.putData("", falseValue);
        }
        boolean useDecCryptogram = true;
        // Both flags are read from the card and must be non-null, with a first byte of exactly 1
        // to count as set.
        byte[] flag = card.getData("hce_qvsdc_use_dec_cryptogram_when_msd_supported");
        if (flag[0] != 1)
            useDecCryptogram = false;
        card.putData("qvsdc_supported", trueValue);
        boolean msdSupported = true;
        flag = card.getData("msd_supported");
        if (flag[0] != 1)
            msdSupported = false;
        // Track 2 data with the decimalized cryptogram goes under tag 57 only when both flags are
        // set; otherwise the variant without it is copied there.
        if (useDecCryptogram && msdSupported) {
            byte[] track2Data = card.getData("track_2_equivalent_data_with_decimalized_cryptogram");
            card.putData("57", track2Data);
        } else {
            byte[] track2Data = card.getData("track_2_equivalent_data_without_decimalized_cryptogram");
            card.putData("57", track2Data);
        }
    }

    /**
     * Clears bits fromBit..toBit inclusive in the 1-based byteNumber, bits counted from 1 at the
     * least significant end: reSetBit(b,1,1,3) ANDs b[0] with 0xF8. fromBit above toBit changes
     * nothing.
     */
    public static void reSetBit(byte[] bytes, int byteNumber, int fromBit, int toBit) {
        for (int i = fromBit; ; i++) {
            if (i > toBit)
                break;
            int j = byteNumber - 1;
            bytes[j] = (byte) (~(1 << i - 1) & bytes[j]);
        }
    }

    /**
     * Same numbering as reSetBit but sets bits: setBit(b,2,7,8) ORs 0xC0 into b[1].
     */
    public static void setBit(byte[] bytes, int byteNumber, int fromBit, int toBit) {
        for (int i = fromBit; ; i++) {
            if (i > toBit)
                break;
            int j = byteNumber - 1;
            bytes[j] = (byte) (bytes[j] | 1 << i - 1);
        }
    }

    /**
     * Copies sLength bytes forward, one at a time, from the source offset to the destination
     * offset; zero or negative length copies nothing.
     */
    public static void arrayCopy(byte[] scourceArray, short shourceOffset, byte[] dDPArray, short dDPOffset, short sLength) {
        for (int i = 0; ; i = (short) (i + 1)) {
            if (i >= sLength)
                return;
            dDPArray[dDPOffset + i] = scourceArray[shourceOffset + i];
        }
    }

    /**
     * Copies all of source to the start of destination, which must be at least as long.
     */
    public static void arrayCopy(byte[] source, byte[] destination) {
        for (int i = 0; ; i++) {
            if (i >= source.length)
                return;
            destination[i] = source[i];
        }
    }

    /**
     * Little-endian, low byte first, the reverse of getShort's order: 0x1234 gives {0x34,0x12}.
     */
    public static byte[] shortToByteArray(short s) {
        return (new byte[]{(byte) (s & 0xff), (byte) ((s >>> 8) & 0xff)});
    }

    /**
     * Same uppercase two-digit output as convertToHex, built with String.format.
     */
    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02X", b));
        return sb.toString();
    }


    /**
     * bitNum is 1-based from the least significant bit: 1 tests 0x01, 8 tests 0x80.
     */
    public static boolean checkBit(byte inputByte, int bitNum) {
        return (inputByte & 1 << bitNum - 1) != 0;
    }

    /**
     * MNib true replaces the high nibble and false the low one, keeping the other half: on 0x3C
     * with nibble 5, true gives 0x5C and false gives 0x35. nibble is not masked, so it must lie in
     * 0..15.
     */
    public static byte setNibble(byte currentData, byte nibble, boolean MNib) {
        byte aux;
        byte result;
        if (!MNib) {
            aux = (byte) (~15 & currentData);
        } else {
            aux = (byte) (15 & currentData);
            nibble = (byte) (nibble << 4);
        }
        result = (byte) (aux | nibble);
        return result;
    }


}
