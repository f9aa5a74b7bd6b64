/*
 * Reports a transaction log inquiry; success goes to onInquirySuccess, failure carries an
 * exception message and body.
 */
package com.bradavio.konapayment.sdk.callback;

import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;

public interface DfsTransactionLogCallback {
    void onInquirySuccess(DfsTransactionLogInquiryResponse response);
    void onFailure(String exceptionMessage, String responseBody);
}
