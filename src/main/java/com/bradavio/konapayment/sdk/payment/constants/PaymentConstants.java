/*
 * Fixed byte values that the payment generator stores under tags 95 and 82.
 */
package com.bradavio.konapayment.sdk.payment.constants;

public interface PaymentConstants {
    byte[] defaultTvr = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
    byte[] defaultAip = new byte[]{(byte) 0x19, (byte) 0x80};

}
