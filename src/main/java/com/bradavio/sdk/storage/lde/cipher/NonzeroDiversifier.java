package com.bradavio.sdk.storage.lde.cipher;

import com.bradavio.sdk.storage.lde.util.ByteUtils;
import com.bradavio.sdk.storage.lde.util.GaloisField;

/**
 * Symmetric invertible encoding for int arrays over the GF(256) field.
 * <p>
 * The hex characters of the diversifier are split into 16 interleaved columns; the GF(256) product of each
 * column is the multiplier for that position. Encoding multiplies every element with its position's multiplier,
 * decoding multiplies it with the multiplier's inverse.
 */
public class NonzeroDiversifier {
    // one multiplier per position, derived from the diversifier
    private int[] multipliers = new int[16];

    /**
     * Builds one multiplier per column from the hex text of the diversifier. For 8 bytes there are
     * 16 hex characters, so each multiplier is just that character's code. A zero multiplier
     * cannot be inverted, so decode would not restore the input.
     */
    public NonzeroDiversifier(final byte[] diversifier) {
        char[] hexChars = ByteUtils.toHexString(diversifier).toCharArray();

        // The character count, not the byte count, must be a multiple of 16, so the diversifier
        // needs a multiple of 8 bytes. An empty array passes this check and leaves every
        // multiplier at zero.
        if (hexChars.length % 16 != 0) {
            throw new IllegalArgumentException("Unsigned Nonzero Diversifier array must be multiple of 16");
        }

        for (int i = 0; i < 16; i++) { // 16 not hexChars.length
            multipliers[i] = hexChars[i] & 0xFF;

            // Folds characters i+16, i+32 and so on into column i by multiplying in GF(256).
            for (int subVectorIndex = i + 16; subVectorIndex < hexChars.length; subVectorIndex += 16) {
                multipliers[i] = GaloisField.gmul(multipliers[i], hexChars[subVectorIndex] & 0xFF);
            }
        }
    }

    /**
     * Reverses encode by multiplying each element with the inverse of its position's multiplier.
     * Positions repeat every 16 elements, because the index is masked with 0xf.
     */
    public void decode(final int input[]) {
        for (int i = 0, mIndex = 0; i < input.length; i++, mIndex++) {
            // multiply the encoded inputs with the multiplicative inverse.
            // Thus, the result would be the inputs themselves.
            input[i] = GaloisField.gmul(input[i], GaloisField.inverseGF2mField(multipliers[mIndex & 0xf]));
        }
    }

    /**
     * Works in place. Element i is multiplied by multipliers[i % 16]. Values are expected in the
     * range 0..255.
     */
    public void encode(final int input[]) {
        for (int i = 0, mIndex = 0; i < input.length; i++, mIndex++) {
            input[i] = GaloisField.gmul(input[i], multipliers[mIndex & 0xf]);
        }
    }

}
