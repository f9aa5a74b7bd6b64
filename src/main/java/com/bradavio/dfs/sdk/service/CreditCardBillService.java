/*
 * Contract for two asynchronous credit card bill calls: looking up billing info by card number,
 * and paying a bill. Each reports its outcome only through the given ApiResponseCallback, not
 * through a return value.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.CreditCardBillPaymentParam;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillPaymentResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse;

public interface CreditCardBillService {
    void getCreditCardBillingInfo(String creditCardNo, ApiResponseCallback<CreditCardBillingInfoResponse> apiResponseCallback);

    void payCreditCardBill(CreditCardBillPaymentParam paymentParam, ApiResponseCallback<CreditCardBillPaymentResponse> apiResponseCallback);
}
