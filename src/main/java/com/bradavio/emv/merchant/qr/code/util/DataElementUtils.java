package com.bradavio.emv.merchant.qr.code.util;

import com.bradavio.emv.merchant.qr.code.exception.DeFormatException;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the ID-length-value layout of merchant QR code data.
 */
public class DataElementUtils {

    /**
     * Each element as it stands in the data: 2-digit id, 2-digit length, then the value.
     */
    public static List<String> splitDataElements(String data) throws DeFormatException {
        List<String> elements = new ArrayList<>();
        int index = 0;
        // Empty data gives an empty list.
        while (index < data.length()) {
            // The 2-digit id and 2-digit length must both be present before the length can be
            // read.
            if (index + 4 > data.length()) {
                throw new DeFormatException("Truncated data element at " + index);
            }
            String length = data.substring(index + 2, index + 4);
            // The id is not checked; only the length must be two digits.
            if (!length.matches("[0-9]{2}")) {
                throw new DeFormatException("Invalid length " + length + " at " + index);
            }
            // E.g. "000201" at index 0: length "02" gives end 6, and the element is "000201".
            int end = index + 4 + Integer.parseInt(length);
            if (end > data.length()) {
                throw new DeFormatException("Data element at " + index + " is longer than the data");
            }
            elements.add(data.substring(index, end));
            index = end;
        }
        return elements;
    }
}
