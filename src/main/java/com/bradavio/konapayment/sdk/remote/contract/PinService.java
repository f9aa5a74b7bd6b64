package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.StringResultListener;
import com.bradavio.konapayment.sdk.callback.VoidCallback;

/**
 * This interface defines methods to handle app user pin
 */
public interface PinService {
    /**
     * This API can be used to set pin for kona payment.
     *
     * @param username current username
     * @param otp current otp
     * @param pin pin
     * @param voidCallback void callback
     */
    void setKonaPaymentPin(String username, String otp, String pin, StringResultListener voidCallback);

    /**
     * This API can be used to reset pin.
     *
     * @param username : current username
     * @param pin : current pin
     * @param newPin : new pin for reset
     * @param voidCallback : for response callback
     */
    void resetPin(String username, String pin, String newPin, VoidCallback voidCallback);
}
