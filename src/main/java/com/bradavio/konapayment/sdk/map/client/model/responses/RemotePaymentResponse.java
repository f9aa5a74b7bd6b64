/*
 * Extends BaseResponse with one TransactionResult, which stays null until setTransactionResult
 * stores a reference to it.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.BaseResponse;

public class RemotePaymentResponse extends BaseResponse {
    private TransactionResult transactionResult;

    public TransactionResult getTransactionResult() {
        return transactionResult;
    }

    public void setTransactionResult(TransactionResult transactionResult) {
        this.transactionResult = transactionResult;
    }
}
