/*
 * Builds four 256-entry lookup tables when the class loads, each holding the GF(256) product of
 * every byte with a fixed factor, and applies them in place to int arrays through encode (types 1
 * and 3) and decode (types 2 and 4).
 */
package com.bradavio.sdk.storage.lde.cipher;

import com.bradavio.sdk.storage.lde.util.GaloisField;

// Byte substitution tables applied around the white-box cipher for short blocks
public class TranslationTables {
    static final int[] encodeTable1 = multiplyTable(0x1d);

    static final int[] decodeTable2 = multiplyTable(0x63);

    static final int[] encodeTable3 = multiplyTable(GaloisField.inverseGF2mField(0x63));

    static final int[] decodeTable4 = multiplyTable(GaloisField.inverseGF2mField(0x1d));

    // Table 1 is undone by table 4 and table 2 by table 3: each maps a byte to its GF(256) product with a factor
    private static int[] multiplyTable(int factor) {
        int[] table = new int[256];
        for (int i = 0; i < table.length; i++) {
            table[i] = GaloisField.gmul(i, factor);
        }
        return table;
    }

    public static void encode(int[] data, int encodeType) {
        int[] rightTable = null;
        // Types 2 and 4 belong to decode, so passing them here throws like any other unknown type.
        switch(encodeType) {
            case 1:
                rightTable = TranslationTables.encodeTable1;
                break;
            case 3:
                rightTable = TranslationTables.encodeTable3;
                break;
            default:
                // Thrown before any element is touched, so the array is left unchanged.
                throw new RuntimeException(
                        "Sorry Invalid Request. Send Correct encode type request");
        }

        for(int i = 0; i < data.length; ++i) {
            // Only the low 8 bits of each element index the table, so 0x101 is mapped the same as
            // 0x01.
            data[i] = rightTable[data[i] & 255];
        }
    }

    public static void decode(int[] data, int decodeType) {
        int[] rightTable = null;
        switch(decodeType) {
            case 2:
                rightTable = TranslationTables.decodeTable2;
                break;
            case 4:
                rightTable = TranslationTables.decodeTable4;
                break;
            default:
                // Thrown before the loop runs, so a bad type leaves data unchanged.
                throw new RuntimeException(
                        "Sorry Invalid Request. Send Correct decode type request");
        }

        for(int i = 0; i < data.length; ++i) {
            // Masking keeps the index in 0..255 even for negative or wider ints.
            data[i] = rightTable[data[i] & 255];
        }
    }

}
