/*
 * Static byte helpers: padding to a block length and removing it, copies between int and byte
 * arrays that narrow or widen values, and conversion between byte arrays and uppercase hex
 * strings. NonzeroDiversifier turns its diversifier into characters with toHexString before
 * deriving multipliers.
 */
package com.bradavio.sdk.storage.lde.util;

public class ByteUtils {
    /**
     * Returns a value from 1 to blockLen so the padded length is a multiple of blockLen: 5 bytes
     * in block 8 gives rem 6 and result 3, while 8 bytes gives rem 1 and a full extra block of 8.
     */
    private static int paddingLength(int nonPadLength, int blockLen) {
        int rem = (nonPadLength + 1) % blockLen;
        return (rem != 0) ? (1 + (blockLen - rem)) : 1;
    }

    /**
     * Every pad byte holds the pad length, which removePkcs5Padding reads back from the last byte;
     * 5 bytes in block 8 become 8 bytes ending in three 0x03.
     */
    public static byte[] addPkcs5Padding(byte[] plain, int blockLen) {
        int nonPadLength = plain.length;
        int padLen = paddingLength(nonPadLength, blockLen);
        int padLength = nonPadLength + padLen;
        byte[] padData = new byte[padLength];

        copy(plain, padData);

        for (int i = nonPadLength; i < padLength; i++) {
            padData[i] = (byte)padLen;
        }

        return padData;
    }

    /**
     * High digit goes into the upper nibble, low digit into the lower.
     */
    private static byte hex2byte(char a1, char a2) {
        return (byte)((Character.digit(a1, 16) << 4) + Character.digit(a2, 16));
    }

    /**
     * dst must be at least as long as src, else an ArrayIndexOutOfBoundsException is thrown.
     */
    public static void copy(byte[] src, byte[] dst) {
        for (int i = 0; i < src.length; i++) {
            dst[i] = src[i];
        }
    }

    /**
     * Returns null when the last byte, read as 0 to 255, exceeds the length or any trailing pad
     * byte differs from it; empty data throws ArrayIndexOutOfBoundsException.
     */
    public static byte[] removePkcs5Padding(byte[] data) {
        byte[] origByte;
        int dataLen = data.length;
        byte padLenByte = data[data.length - 1];
        int orig2Len = (dataLen - (padLenByte & 0xff));

        if ((padLenByte & 0xff) <= dataLen) {
            for (int i = orig2Len; i < dataLen; i++) {
                if (data[i] != padLenByte) {
                    return null;
                }
            }

            origByte = new byte[orig2Len];

            for (int i = 0; i < orig2Len; i++) {
                origByte[i] = data[i];
            }
        } else {
            return null;
        }

        return origByte;
    }

    public static void shrinkAndCopy(int[] src, int indexS, byte[] dest, int indexD, int number) {
        int i = 0;

        while (i < number) {
            // The byte cast keeps only the low 8 bits of each int.
            dest[indexD + i] = (byte)src[indexS + i];
            i++;
        }
    }

    public static void spanAndCopy(byte[] src, int indexS, int dest[], int indexD, int number) {
        int i = 0;

        while (i < number) {
            // Masking with 0xFF widens each byte to 0..255 instead of a negative int.
            dest[indexD + i] = (src[indexS + i] & 0xFF);
            i++;
        }
    }

    public static byte[] toByteArray(final String s) {
        if (null == s) {
            return null;
        }

        // Two characters per byte; an odd-length string's last character is ignored.
        int len = (s.length() / 2);
        byte[] r = new byte[len];

        for (int i = 0; i < len; i++) {
            r[i] = hex2byte(s.charAt(i * 2), s.charAt((i * 2) + 1));
        }

        return r;
    }

    public static String toHexString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        int hn;
        int ln;

        for (int i = 0; i < b.length; i++) {
            // The 0x0f mask drops the sign bits that >>> keeps for a negative byte promoted to
            // int.
            hn = ((b[i] >>> 4) & 0x0f);

            // First pass writes the high nibble, then hn becomes the low nibble for the second, so
            // byte 0x3C yields "3C".
            for (int j = 0; j < 2; j++) {
                if ((hn >= 0) && (hn <= 9)) {
                    sb.append((char)('0' + hn));
                } else {
                    sb.append((char)('A' + (hn - 10)));
                }

                ln = (b[i] & 0x0f);
                hn = ln;
            }
        }

        return sb.toString();
    }

}
