/*
 * Performs a QR cash withdrawal in two callback-driven steps. First, TxDataGenerator builds
 * transaction data from the user id, amount and PIN under TransactionPurpose.ACCOUNT_TRANSFER.
 * Only when that succeeds is a QrCashWithdrawRequest assembled and sent through
 * MobilePlatformDao.makeQrCashWithdraw. The request combines the caller's MerchantQrPaymentParam,
 * the generated data serialized by JsonConverter, and the mobile number and user id stored in
 * LocalDataStore. Failures from either step reach the same TxResultCallback as a reason and a
 * message.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam;
import com.bradavio.dfs.sdk.enums.QrCodeType;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.QrCashWithdrawRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class QrCashWithdrawalServiceImpl implements QrCashWithdrawalService {
    @Inject
    MobilePlatformDao mobilePlatformDao;
    @Inject
    LocalDataStore konaPaymentDataProvider;
    /**
     * Turns the generated transaction data into a JsonElement tree and, for EMV QR codes, the
     * merchant QR data as well.
     */
    @Inject
    JsonConverter jsonService;
    /**
     * Produces the TransactionDataModel that must exist before the withdrawal request can be
     * built.
     */
    @Inject
    TxDataGenerator txDataProvider;

    @Inject
    QrCashWithdrawalServiceImpl() {
    }

    @Override
    public void qrCashWithdrawal(final String userId, final MerchantQrPaymentParam merchantQrPaymentParam, final TxResultCallback
            txResultCallback) {
        // The amount and PIN go only to the data generator and are not set on the request; the
        // gateway receives them, if at all, inside the generated txData.
        txDataProvider.generateTxData(userId, TransactionPurpose.ACCOUNT_TRANSFER, merchantQrPaymentParam.getTxAmount(), merchantQrPaymentParam.getPin
                (), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionDataModel) {
                QrCashWithdrawRequest cashWithdrawalRequest = buildQrCashWithdrawRequest(merchantQrPaymentParam, transactionDataModel);
                // Set after the builder returns, so buildQrCashWithdrawRequest on its own yields a
                // request without the OTP fields, trxId or serviceId.
                cashWithdrawalRequest.setOtp(merchantQrPaymentParam.getOtp());
                cashWithdrawalRequest.setOtpReferenceNo(merchantQrPaymentParam.getOtpReferenceNo());
                cashWithdrawalRequest.setTrxId(merchantQrPaymentParam.getTrxId());
                cashWithdrawalRequest.setServiceId(merchantQrPaymentParam.getServiceId());
                mobilePlatformDao.makeQrCashWithdraw(cashWithdrawalRequest, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                        if (txResultCallback != null) {
                            // The gateway failure is reduced to reason and message; the ApiError
                            // is dropped.
                            txResultCallback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TxResponse txResponse, Response apiGatewayResponse) {
                        if (txResultCallback != null) {
                            txResultCallback.onSuccess(txResponse);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String errorCodeString, String message) {
                txResultCallback.onFailure(errorCodeString, message);
            }
        });
    }

    /**
     * Fills the request from three sources: the param, the serialized transaction data, and the
     * stored user's mobile number and id. getPoiMethod() is dereferenced unconditionally, so it
     * must not be null.
     */
    private QrCashWithdrawRequest buildQrCashWithdrawRequest(MerchantQrPaymentParam merchantQrPaymentParam, TransactionDataModel transactionDataModel) {
        JsonElement txData = jsonService.toJsonTree(transactionDataModel);
        // The customer identity comes from local storage, not from the userId argument of
        // qrCashWithdrawal, which only feeds the data generator.
        String mobileNumber = konaPaymentDataProvider.getUserBasicData().getMobileNumber();
        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();

        QrCashWithdrawRequest qrCashWithdrawRequest = new QrCashWithdrawRequest();
        qrCashWithdrawRequest.setCustomerMobileNo(mobileNumber);
        qrCashWithdrawRequest.setCounterNo(merchantQrPaymentParam.getCounterNo());
        // The merchant's mobile number and the destination account number fill the request's
        // branch fields.
        qrCashWithdrawRequest.setBranchMobileNo(merchantQrPaymentParam.getMerchantMobileNo());
        qrCashWithdrawRequest.setBranchAccountNumber(merchantQrPaymentParam.getDestinationAccountNumber());
        qrCashWithdrawRequest.setTxData(txData);
        qrCashWithdrawRequest.setUserId(userId);
        qrCashWithdrawRequest.setUserRefMessage(merchantQrPaymentParam.getUserRef());
        qrCashWithdrawRequest.setPoiMethod(merchantQrPaymentParam.getPoiMethod().getCode());
        qrCashWithdrawRequest.setBranchAccountType(merchantQrPaymentParam.getMerchantAccountType());
        qrCashWithdrawRequest.setSenderAccountType(merchantQrPaymentParam.getSenderAccountType());
        // QR code data is attached only for the two EMV QR types; any other poiMethod leaves
        // qrCodeInfo unset.
        if (merchantQrPaymentParam.getPoiMethod() == QrCodeType.DYNAMIC_EMV_QR || merchantQrPaymentParam.getPoiMethod() == QrCodeType.STATIC_EMV_QR) {
            qrCashWithdrawRequest.setQrCodeInfo(jsonService.toJsonTree(merchantQrPaymentParam.getMerchantQrCodeData()));
        }
        return qrCashWithdrawRequest;
    }
}
