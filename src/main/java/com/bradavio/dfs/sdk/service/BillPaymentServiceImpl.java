/*
 * Carries out bill-payment calls against the injected MobilePlatformDao, turning each gateway
 * reply into the caller's typed callback. Listing, detail, verification and transaction-detail
 * lookups go straight to the DAO. Card payment is a chain: TxDataGenerator first builds
 * transaction data for the card. That data is converted to a JSON tree with JsonConverter and
 * embedded in a BillPayRequest. Only then is the DAO's payBill called.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.BillPayData;
import com.bradavio.konapayment.sdk.callback.BillDetailCallback;
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback;
import com.bradavio.konapayment.sdk.callback.BillerListCallback;
import com.bradavio.konapayment.sdk.callback.TxCallback;
import com.bradavio.konapayment.sdk.callback.TxDetailsCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.BillPayVerifyRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;

import java.util.Map;

import javax.inject.Inject;

public class BillPaymentServiceImpl implements BillPaymentApi {

    @Inject MobilePlatformDao platformDao;
    /**
     * Produces the card transaction data that payBillWithCard embeds in its request; when bound to
     * TxDataGeneratorImpl, its result callback runs on a computation-scheduler thread rather than
     * the caller's.
     */
    @Inject TxDataGenerator txDataGenerator;
    @Inject JsonConverter jsonService;

    @Inject public BillPaymentServiceImpl() {
    }

    /**
     * Asks the DAO for billers with the fixed arguments 0 and 200, two nulls and the status
     * ACTIVE; none of these values come from the caller.
     */
    @Override public void getAllBillerList(final BillerListCallback callback) {
        platformDao.getBillerList(0L, 200L, null, null, "ACTIVE", new ApiGateWayCallback<BillerListResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Every DAO reply in this class checks for a null callback in the same way, and
                // drops the result when there is none.
                if (callback != null) callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(BillerListResponse billerListResponse, Response response) {
                if (callback != null) callback.onSuccess(billerListResponse);
            }
        });
    }

    @Override public void getBillDetail(String billerId, String txRefId, final BillDetailCallback callback) {
        platformDao.getBillDetail(billerId, txRefId, new ApiGateWayCallback<BillDetailResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(BillDetailResponse billDetailResponse, Response response) {
                if (callback != null) callback.onSuccess(billDetailResponse);
            }
        });
    }

    /**
     * The generator gets ACCOUNT_TRANSFER as the purpose and the amount and PIN from billPayData,
     * whose getters are read before any callback, so billPayData must be non-null.
     */
    @Override public void payBillWithCard(String basicCardId, final BillPayData billPayData, final TxCallback callback) {
        txDataGenerator.generateTxData(basicCardId, TransactionPurpose.ACCOUNT_TRANSFER, billPayData.getTxAmount(), billPayData.getPin(), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionData) {
                // The generated data is sent as a JSON tree, so BillPayRequest carries it as
                // structured JSON rather than a string.
                JsonElement txData = jsonService.toJsonTree(transactionData);
                // The role's code, not the role object, goes into the request; getRole() must
                // therefore return non-null.
                BillPayRequest request = billPayData.generateBillPayRequest(txData, billPayData.getRole().getCode());
                // The DAO call sits inside the generator's success callback, so no payment request
                // is sent unless transaction data was built.
                platformDao.payBill(request, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                        if (callback != null) callback.onFailure(apiGateWayResponse);
                    }

                    @Override
                    public void onSuccess(TxResponse txResponse, Response response) {
                        if (callback != null) callback.onSuccess(txResponse);
                    }
                });
            }

            @Override
            public void onFailure(String reason, String message) {
                // Generator failures arrive as two strings, so they are wrapped in a fresh
                // ApiGateWayResponse to fit the callback's failure signature; this path requires a
                // non-null callback.
                ApiGateWayResponse apiGateWayResponse = new ApiGateWayResponse();
                apiGateWayResponse.setReason(reason);
                apiGateWayResponse.setMessage(message);
                callback.onFailure(apiGateWayResponse);
            }
        });

    }

    /**
     * userId, txId and the third string pass straight to the DAO, which answers with a
     * TxDetailsInfoResponse.
     */
    @Override public void txDetailsInfo(String userId, long txId, String referenceNo, final TxDetailsCallback callback) {
        platformDao.txDetailsInfo(userId, txId, referenceNo, new ApiGateWayCallback<TxDetailsInfoResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(TxDetailsInfoResponse txDetailsInfoResponse, Response response) {
                if (callback != null) callback.onSuccess(txDetailsInfoResponse);
            }
        });
    }

    @Override
    public void verifyBill(String billerId, Map<String, String> fields, final BillPayVerifyCallback callback) {
        // The field map is wrapped in a BillPayVerifyRequest, while the biller id travels beside
        // it as a separate DAO argument.
        BillPayVerifyRequest request = new BillPayVerifyRequest(fields);
        platformDao.verifyBill(billerId, request, new ApiGateWayCallback<BillPayVerifyResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (callback != null) callback.onFailure(apiGateWayResponse);
            }

            @Override
            public void onSuccess(BillPayVerifyResponse billPayVerifyResponse, Response response) {
                if (callback != null) callback.onSuccess(billPayVerifyResponse);
            }
        });
    }
}
