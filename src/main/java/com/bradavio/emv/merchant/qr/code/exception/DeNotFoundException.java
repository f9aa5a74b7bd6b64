package com.bradavio.emv.merchant.qr.code.exception;

/**
 * Throw this exception when a requested data element cannot be found.
 */
public class DeNotFoundException extends Exception {

    /**
     * Checked; DeSchema throws it undeclared, carrying only the id.
     */
    public DeNotFoundException(String errorMsg){
        super(errorMsg);
    }


}
