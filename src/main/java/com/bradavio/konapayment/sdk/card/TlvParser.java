/*
 * Converts between a byte stream of tag-length-value blocks and an array of Tlv objects. decodeTlv
 * reads the input block by block: a one- or two-byte tag, a short- or long-form length, then the
 * value. It turns any failure inside its loop into TlvException. encodeTlv joins each Tlv's
 * getEncoded() bytes in array order.
 */
package com.bradavio.konapayment.sdk.card;

import java.util.ArrayList;
import java.util.List;

/**
 * Encodes and decodes TLV data
 */

public class TlvParser {
    /**
     * Returns how many extra length bytes follow. It gives 0 when the top bit is clear, otherwise
     * the low seven bits; for example, 0x81 gives 1 and 0x82 gives 2.
     */
    private static byte checkLenLength(byte byte1) {
        if (byte1 >= 0) { // if length byte in with MSB = 0 => its one byte length
            return 0;
        }
        return (byte) ((byte1 & 0xFF) - 0x80);
    }

    /**
     * A first byte whose low five bits are all set, such as 0x9F or 0xDF, makes a two-byte tag. A
     * tag is always taken as one or two bytes.
     */
    private static byte checkTagLength(byte byte1) {
        if ((byte1 & 31) == 31) {
            return 2;
        }
        return 1;
    }

    public static Tlv[] decodeTlv(byte[] tlv) throws TlvException {
        int indexSrc = 0;
        int length = 1;
        // lengthSrc counts the unread bytes, and the loop stops once it reaches zero or below. A
        // null input throws NullPointerException here, before the try, so it is not wrapped.
        int lengthSrc = tlv.length;

        List<Tlv> tlvBlocks = new ArrayList<>();
        int i = 0;

        try {
            while (lengthSrc > 0) {
                length = checkTagLength(tlv[indexSrc]);
                byte[] tag = new byte[length];
                for (i = 0; i < length; i++, indexSrc++) {
                    tag[i] = tlv[indexSrc];
                }
                lengthSrc -= length;

                length = checkLenLength(tlv[indexSrc]); // Length of Field
                int lengthVal = 0;
                if (length == 0) {
                    // A short-form length has its top bit clear, so the sign-extended byte stays
                    // in 0..127.
                    lengthVal = tlv[indexSrc++];
                } else {
                    // For example, 0x82 0x01 0x2C reads two length bytes, giving 0x012C, which is
                    // 300.
                    indexSrc++; // skip length field itself
                    for (i = 0; i < length; i++, indexSrc++) {
                        lengthVal <<= 8;
                        lengthVal += (tlv[indexSrc] & 255);
                    }
                }
                lengthSrc--; // subtract the length=1
                lengthSrc -= length; // subtract the length of length

                // A length that runs past the end of the input fails inside the try and becomes a
                // TlvException.
                byte[] value = new byte[lengthVal];
                for (i = 0; i < lengthVal; i++, indexSrc++) {
                    value[i] = tlv[indexSrc];
                }
                lengthSrc -= lengthVal;
                tlvBlocks.add(new Tlv(tag, value));
            }
        } catch (Exception ex) {
            throw new TlvException();
        }

        // Copies the list in read order. An empty input gives an empty array.
        Tlv[] tlvBlocksArray = new Tlv[tlvBlocks.size()];
        i = 0;
        for (Tlv block : tlvBlocks) {
            tlvBlocksArray[i++] = block;
        }

        return tlvBlocksArray;
    }

    /**
     * Sizes the output by encoding every Tlv once, then encodes each again to copy it. A null
     * element, or a Tlv with a null value, throws.
     */
    public static byte[] encodeTlv(Tlv[] tlvs) {
        int index = 0;
        int lengthDst = 0;
        for (int i = 0; i < tlvs.length; i++) {
            lengthDst += tlvs[i].getEncoded().length;
        }
        byte[] tlvBlock = new byte[lengthDst];

        for (int i = 0; i < tlvs.length; i++) {
            Tlv tlv = tlvs[i];
            byte[] encodedTlv = tlv.getEncoded();
            for (int j = 0; j < encodedTlv.length; j++) {
                tlvBlock[index] = encodedTlv[j];
                index++;
            }
        }
        return tlvBlock;
    }
}
