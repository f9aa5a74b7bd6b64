/*
 * Reports a transaction outcome: a data model on success, or an error code and message on failure.
 */
package com.bradavio.dfs.sdk.callback2;

import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;

public interface ResultCallback {
    void onSuccess(TransactionDataModel dataModel);

    void onFailure(String errorCode, String message);
}
