package com.bradavio.sdk.storage.lde.cipher;

// Byte substitution tables applied around the white-box cipher for short blocks
public class TranslationTables {
    static final int[] encodeTable1 = new int[] {};

    static final int[] decodeTable2 = new int[] {};

    static final int[] encodeTable3 = new int[] {};

    static final int[] decodeTable4 = new int[] {};

    public static void encode(int[] data, int encodeType) {
        int[] rightTable = null;
        switch(encodeType) {
            case 1:
                rightTable = TranslationTables.encodeTable1;
                break;
            case 3:
                rightTable = TranslationTables.encodeTable3;
                break;
            default:
                throw new RuntimeException(
                        "Sorry Invalid Request. Send Correct encode type request");
        }

        for(int i = 0; i < data.length; ++i) {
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
                throw new RuntimeException(
                        "Sorry Invalid Request. Send Correct decode type request");
        }

        for(int i = 0; i < data.length; ++i) {
            data[i] = rightTable[data[i] & 255];
        }
    }

}
