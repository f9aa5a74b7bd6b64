/*
 * Contract for paying a merchant from a source account, with the result or failure reported
 * through a TxResultCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface MerchantPaymentService {
    void mechantPaymentWithKonaPay(final String sourceAccountNo, final MerchantQrPaymentParam param,
        final TxResultCallback paymentCallback);
}
