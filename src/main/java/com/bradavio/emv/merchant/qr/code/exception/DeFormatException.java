package com.bradavio.emv.merchant.qr.code.exception;

/**
 * Throw this exception when data object has different length from the expected length or when its format is illegal.
 */
public class DeFormatException extends Exception {

    /**
     * Checked; covers both a length mismatch and an illegal format.
     */
    public DeFormatException(String errorMsg) {
        super(errorMsg);
    }


}
