// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: the payment's outcome.
package com.sslwireless.sslcommerzlibrary.viewmodel.listener;

import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;

public interface SSLCTransactionResponseListener {
    void transactionSuccess(SSLCTransactionInfoModel info);

    void transactionFail(String message);

    void merchantValidationError(String message);
}
