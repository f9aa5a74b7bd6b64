package com.bradavio.sdk.storage.lde.util;

/**
 * Arithmetic in GF(2^8) using the reduction polynomial 0x11B.
 */
public class GaloisField {
    /**
     * This function computes a^b on GF(2^8) finite field. If <code>b</code> is negative, the inverse of
     * <code>a</code> is raised to <code>-b</code>.
     *
     * @return a^b
     */
    private static int power(int a, int b) {
        int ans;

        // Zero has no inverse, so any power of zero is returned as 0, including a negative power.
        if (a == 0) {
            ans = 0;
        } else if (a != 1) {
            ans = 1;

            if (b < 0) {
                a = inverseGF2mField(a);
                b = -b;
            }

            // Square and multiply. For example, a^5 uses the binary form 101 of the exponent: a *
            // a^4.
            while (b != 0) {
                if ((b & 0x1) == 1) {
                    ans = gmul(ans, a);
                }

                a = gmul(a, a);
                b >>= 1;
            }
        } else {
            ans = 1;
        }

        return (ans);
    }

    /**
     * b^((2^8)-2) == b^(-1)
     *
     * @return inverse of <code>b</code> in GF(2^8)
     */
    public static int inverseGF2mField(int b) {
        // The nonzero elements form a group of 255 elements, so b^254 equals b^-1. An input of 0
        // gives 0.
        return (power(b, 254));
    }

    /**
     * Multiplies two numbers in GF(2^8) finite field defined by the polynomial here defined as
     * <code>(x^8)+(x^4)+(x^3)+x+1 = 0x11B</code> the multiplication is done bitwise; i.e Ex: {01010101} is
     * {x^6+x^4+x^2+1}.
     *
     * @return b1*b2 in GF(2^8)
     */
    public static int gmul(int b1, int b2) {
        int p = 0;

        // Inputs above 255 are not reduced here, so the result is outside the field.
        while (b2 != 0) {
            if ((b2 & 0x1) == 1) {
                p = (p ^ b1);
            }

            // When the high bit is set, the left shift is reduced by XOR with 0x11B. This keeps b1
            // within 8 bits, provided the inputs are 0..255.
            if ((b1 & 0x80) == 0x80) {
                b1 = ((b1 << 1) ^ 0x11B);
            } else {
                b1 = (b1 << 1);
            }

            b2 >>= 1;
        }

        return (p);
    }

}
