/*
 * Contract for a QR cash withdrawal: takes the QR url and payment parameters, then reports the
 * result through a TxResultCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface QrCashWithdrawalService {
    void qrCashWithdrawal(String url, MerchantQrPaymentParam qrPaymentParam, TxResultCallback callback);
}
