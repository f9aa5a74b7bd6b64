/*
 * Checks TlvParser on two tag-length-value elements with two-byte tags. Decoding must give both
 * elements with the asserted tag and value bytes, and encoding them again must reproduce the input
 * exactly.
 */
package com.bradavio.konapayment.sdk.card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TlvParserTest {

    @Test
    public void twoByteTagsDecodeAndEncodeBack() throws TlvException {
        byte[] data = Tlv.convertHexStringToBytes("9F02060000000123455F2A020978");

        Tlv[] tlvs = TlvParser.decodeTlv(data);

        assertEquals(2, tlvs.length);
        assertArrayEquals(Tlv.convertHexStringToBytes("9F02"), tlvs[0].getTag());
        assertArrayEquals(Tlv.convertHexStringToBytes("000000012345"), tlvs[0].getValue());
        assertArrayEquals(Tlv.convertHexStringToBytes("0978"), tlvs[1].getValue());
        // The input is nothing but the two elements back to back, so encoding again must give
        // identical bytes, length fields included.
        assertArrayEquals(data, TlvParser.encodeTlv(tlvs));
    }
}
