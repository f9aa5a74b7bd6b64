package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.card2.PaymentBrand;

/**
 * Success passes the receipt format id and the payment brand.
 */
public interface StatusCallback {
    /**
     * @param receiptFormatId : the receipt format id
     * @param paymentBrand: payment brand
     *
     * Method to handle success response for transaction status fetching
     */
    void onStatusReceiveSuccess(String receiptFormatId, PaymentBrand paymentBrand);

    /**
     *
     * @param exceptionMessage : failure message for transaction
     * @param httpResponseBody : failure response body
     */
    void onStatusReceiveFailure(String exceptionMessage, String httpResponseBody);
}
