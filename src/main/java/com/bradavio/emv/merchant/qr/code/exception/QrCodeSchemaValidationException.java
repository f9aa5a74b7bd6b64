package com.bradavio.emv.merchant.qr.code.exception;

/**
 * Throw an instance of this exception in case the QR code string schema isn't
 * valid or unable to validate.
 */
public class QrCodeSchemaValidationException extends Exception {


    /**
     * Checked; used when the schema is invalid or cannot be validated.
     */
    public QrCodeSchemaValidationException(String errorMsg){
        super(errorMsg);
    }

}
