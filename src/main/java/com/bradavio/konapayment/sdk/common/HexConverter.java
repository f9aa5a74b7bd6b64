/*
 * Converts between hexadecimal text and byte arrays, two uppercase digits per byte.
 */
package com.bradavio.konapayment.sdk.common;

public class HexConverter {

    private static byte hexCharsToByte(char c1, char c2) {
        // The first digit fills the upper nibble: 'A','F' gives 10<<4 + 15 = 175, which casts to
        // byte 0xAF.
        byte hex = (byte) ((Character.digit(c1, 16) << 4) + Character.digit(c2, 16));
        return hex;
    }
    public static byte[] convertHexStringToBytes(String hexString){
        if(hexString==null)
            return null;
        // An odd-length string loses its last character, so "ABC" yields the single byte 0xAB.
        byte[] hex = new byte[hexString.length() / 2];
        for (int i = 0; i < hex.length; i++) {
            hex[i] = hexCharsToByte(hexString.charAt(i * 2), hexString.charAt(i * 2 + 1));
        }
        return hex;
    }

    public static String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < data.length; i++) {
            // The shift acts on the sign-extended int, and the mask keeps only the high nibble;
            // the loop then runs twice, high nibble first and low nibble second.
            int halfbyte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;

            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('A' + (halfbyte - 10)));

                halfbyte = data[i] & 0x0F;

            } while (two_halfs++ < 1);
        }

        return buf.toString();
    }
}
