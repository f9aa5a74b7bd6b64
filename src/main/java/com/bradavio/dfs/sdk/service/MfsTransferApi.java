/*
 * Declares two mobile money transfer operations with identical parameters, differing in the
 * receiving service each targets; both report a TxResponse or failure strings through
 * TxResultCallback.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.data.FundTransferRequest2;
import com.bradavio.dfs.sdk.data.MobileTransferParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface MfsTransferApi {
    void mfsTransfer(String basicCardId, MobileTransferParam mobileTransferParam, FundTransferRequest2 fundTransferRequest,
                     TxResultCallback txResultCallback);

    void mfsTransferBkash(String basicCardId, MobileTransferParam mobileTransferParam, FundTransferRequest2 fundTransferRequest,
                          TxResultCallback txResultCallback);
}
