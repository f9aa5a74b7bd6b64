package com.bradavio.emv.merchant.qr.code.exception;

/**
 * Throw an instance of this exception to notify that the parser version does not support the qr code provided to
 * parse.
 */
public class UnsupportedQrCodeVersionException extends Exception {

    /**
     * Checked; signals that the parser does not support the given code's version.
     */
    public UnsupportedQrCodeVersionException(String errorMsg){
        super(errorMsg);
    }
}
