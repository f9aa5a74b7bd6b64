package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Conversions of the card layer: hex (from the visa Util), BCD numbers, dates, wiping.
 */
public class CardSdkUtil extends Util {

    /**
     * Zeroes the bytes in place.
     */
    public static void clearBytes(byte[] bytes) {
        // Null is ignored, so callers can wipe a buffer that may never have been set.
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /**
     * Formats a time in milliseconds with the pattern, e.g. "yyMMdd".
     */
    public static String getFormattedDate(long timeInMillis, String pattern) {
        // A new formatter is made for each call, since SimpleDateFormat is not safe to share
        // between threads. The default time zone and locale apply.
        return new SimpleDateFormat(pattern).format(new Date(timeInMillis));
    }

    /**
     * The value as BCD digits in byteCount bytes, left padded with zeros: 12345 in 6 bytes gives
     * 00 00 00 01 23 45.
     */
    public static byte[] longToFormattedByte(long value, int byteCount) {
        String digits = String.valueOf(value);
        StringBuilder padded = new StringBuilder();
        for (int i = digits.length(); i < byteCount * 2; i++) {
            padded.append('0');
        }
        padded.append(digits);
        // The decimal digits are read as hex, which is what makes them BCD. Keeping only the last
        // byteCount * 2 characters drops leading digits when the value has too many: 1234567 in 3
        // bytes gives 23 45 67.
        return convertHexStringToBytes(padded.substring(padded.length() - byteCount * 2));
    }
}
