package com.bradavio.emv.merchant.qr.code.exception;

/**
 * Throw this error when CRC check code is not validated.
 */
public class CrcMismatchException extends Exception {

    /**
     * Checked exception; callers must catch or declare it.
     */
    public CrcMismatchException(String errorMsg){
        super(errorMsg);
    }


}
