/*
 * Declares the fee and commission lookup. The balance or the failure is delivered to a
 * FeeCommissionListener instead of being returned.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.FeeCommissionListener;
import com.bradavio.konapayment.sdk.map.client.model.requests.FeeCommissionRequestV2;

public interface FeeCommissionService {
    void getFeeCommissionBalanceV2(FeeCommissionRequestV2 feeCommissionRequest, FeeCommissionListener callback);
}
