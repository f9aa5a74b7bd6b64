/*
 * Pays a merchant in two asynchronous stages. mechantPaymentWithKonaPay first asks TxDataGenerator
 * for transaction data. On success, buildPaymentRequest merges that data with the merchant fields
 * and with the user's mobile number and id from the local data store. The OTP and routing fields
 * are then added and the request goes to the DAO. A failure in either stage reaches the callback
 * as a reason and message pair.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.MerchantQrPaymentParam;
import com.bradavio.dfs.sdk.enums.QrCodeType;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.PaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class MerchantPaymentServiceImpl implements MerchantPaymentService {
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    TxDataGenerator txDataProviderService;

    @Inject
    JsonConverter jsonService;

    @Inject
    LocalDataStore konaPaymentDataProvider;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * injection.
     */
    @Inject
    MerchantPaymentServiceImpl() {}

    /**
     * User data is read from the local store on each call, so the request reflects whoever is
     * stored when the generator succeeds.
     */
    private PaymentRequest buildPaymentRequest(final MerchantQrPaymentParam param, TransactionDataModel txData) {
        JsonElement msg = jsonService.toJsonTree(txData);

        String mobileNumber = konaPaymentDataProvider.getUserBasicData().getMobileNumber();
        String userId = konaPaymentDataProvider.getUserBasicData().getUserId();

        PaymentRequest request = new PaymentRequest();
        request.setCustomerMobileNo(mobileNumber);
        request.setCounterNo(param.getCounterNo());
        request.setMerchantMobileNo(param.getMerchantMobileNo());
        request.setMerchantAccountNumber(param.getDestinationAccountNumber());
        request.setTxData(msg);
        request.setUserId(userId);
        request.setUserRefMessage(param.getUserRef());
        // getPoiMethod must not be null, since its code is read before the QR check below.
        request.setPoiMethod(param.getPoiMethod().getCode());
        request.setMerchantAccountType(param.getMerchantAccountType());
        request.setSenderAccountType(param.getSenderAccountType());

        // Only the two EMV QR types carry the merchant QR data and the additional QR data; other
        // POI methods send the request without those two fields.
        if (param.getPoiMethod() == QrCodeType.DYNAMIC_EMV_QR || param.getPoiMethod() == QrCodeType.STATIC_EMV_QR) {
            request.setQrCodeInfo(jsonService.toJsonTree(param.getMerchantQrCodeData()));
            request.setBanglaQRAdditionalData(jsonService.toJsonTree(param.getBanglaQRAdditionalData()));
        }
        return request;
    }

    @Override
    public void mechantPaymentWithKonaPay(final String sourceAccountNo, final MerchantQrPaymentParam param,
        final TxResultCallback paymentCallback) {

        // ACCOUNT_TRANSFER is the purpose given to the generator, and sourceAccountNo identifies
        // the paying account.
        txDataProviderService.generateTxData(sourceAccountNo, TransactionPurpose.ACCOUNT_TRANSFER, param.getTxAmount(),
            param.getPin(), new ResultCallback() {
                    @Override
                    public void onSuccess(TransactionDataModel txData) {
                        // The OTP, transaction, service, acquirer and purchase type fields are
                        // added after the shared builder has run.
                        PaymentRequest request = buildPaymentRequest(param, txData);
                        request.setOtp(param.getOtp());
                        request.setOtpReferenceNo(param.getOtpReferenceNo());
                        request.setTrxId(param.getTrxId());
                        request.setServiceId(param.getServiceId());
                        request.setAcquirerId(param.getAcquirerId());
                        request.setQrPurchaseType(param.getQrPurchaseType());
                        mobilePlatformDao.makeKonaPayPayment(request, new ApiGateWayCallback<TxResponse>() {
                                    @Override
                                    public void onSuccess(TxResponse txResponse, Response response) {
                                        if (paymentCallback != null) {
                                            paymentCallback.onSuccess(txResponse);
                                        }
                                    }

                                    // The ApiError is dropped; only the gateway reason and message
                                    // reach the caller.
                                    @Override
                                    public void onFailure(ApiGateWayResponse gatewayError, ApiError apiError) {
                                        if (paymentCallback != null) {
                                        paymentCallback.onFailure(gatewayError.getReason(),
                                            gatewayError.getMessage());
                                    }
                                }
                            });
                    }

                    // Generator failures pass straight through with their reason and message
                    // unchanged.
                    @Override
                    public void onFailure(String reason, String message) {
                        paymentCallback.onFailure(reason, message);
                    }
                });
    }
}
