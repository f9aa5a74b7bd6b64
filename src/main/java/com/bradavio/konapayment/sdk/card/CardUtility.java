package com.bradavio.konapayment.sdk.card;

import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

/**
 * Byte helpers of the card layer: the visa Util ones plus the PIN block steps.
 */
public class CardUtility extends Util {

    /**
     * Shifts every PIN byte one bit to the left.
     */
    public static byte[] shiftPin(byte[] pin) {
        byte[] shiftedPin = new byte[pin.length];
        for (int i = 0; i < pin.length; i++) {
            // The top bit of each byte is lost, not carried into the next byte: 0x81 becomes 0x02.
            shiftedPin[i] = (byte) (pin[i] << 1);
        }
        return shiftedPin;
    }

    /**
     * XORs the first (up to 8) PIN bytes into both 8-byte halves of a copy of the key.
     */
    public static byte[] xorPinWithKey(byte[] pin, byte[] key) {
        byte[] result = key.clone();
        // The key needs at least 16 bytes. Only the first 8 PIN bytes are used, and with fewer the
        // remaining key bytes are left as they are.
        int count = Math.min(pin.length, 8);
        for (int i = 0; i < count; i++) {
            result[i] = (byte) (key[i] ^ pin[i]);
            result[i + 8] = (byte) (key[i + 8] ^ pin[i]);
        }
        return result;
    }
}
