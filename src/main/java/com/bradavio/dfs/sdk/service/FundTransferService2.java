/*
 * Contract for fund transfer lookups and submissions: bank lists, bank info by routing number,
 * district and branch lists, and RTGS or other transfer requests. Every method returns void and
 * delivers its outcome through the listener or callback passed in.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.BankInfoListener;
import com.bradavio.dfs.sdk.callback.BankListListener;
import com.bradavio.dfs.sdk.callback.DataItemListListener;
import com.bradavio.dfs.sdk.callback.DataListCallback;
import com.bradavio.dfs.sdk.data.FundTransferRequest2;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;

public interface FundTransferService2 {

    void getBankList(String parType, BankListListener listener);

    void getBankInfoForBftn(String routingNumber, BankInfoListener listener);

    void getDistrictList(String parCode, DataItemListListener listener);

    void getBranchList(String distCode, String bankCode, String districtCode, DataListCallback callback);

    void fundTransferRtgs(String path, FundTransferRequest2 request, TxResultCallback resultCallback);

    void fundTransferOtherCommon(String api, String categoryId, FundTransferRequest2 request, TxResultCallback his);

}
