/*
 * Sends merchant requests to mobilePlatformDao and adapts the gateway's asynchronous callbacks to
 * the SDK listener types. For QR generation, the returned QR data, name and report content are
 * saved to konaPaymentDataProvider before the listener is told of success. On both paths, failure
 * text is built by MessageUtils from the gateway response.
 */
package com.bradavio.dfs.sdk.service;

import com.bradavio.dfs.sdk.callback.ApiGatewayListener;
import com.bradavio.dfs.sdk.callback.QrGenerateListener;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.BecomeMerchantRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.QRGenerateRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.QRGenerateResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.MerchantData2;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.bradavio.konapayment.sdk.utils.MessageUtils;

import javax.inject.Inject;

public class MerchantServiceImpl implements MerchantService{

    @Inject
    public MerchantServiceImpl() {
    }

    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Override
    public void generateQR(final QRGenerateRequest qrGenerateRequest, final QrGenerateListener qrGenerateListener) {
        // The listener is called only from inside the DAO callback, so generateQR returns before
        // any result is known.
        mobilePlatformDao.generateQR(qrGenerateRequest, new ApiGateWayCallback<QRGenerateResponse>() {
            @Override
            public void onSuccess(QRGenerateResponse qrGenerateResponse, Response baseResponse) {
                // On a null success payload nothing is saved and the listener is told of the
                // failure.
                if (qrGenerateResponse != null) {

                    // Three response fields are copied into a MerchantData2 for local storage. No
                    // other part of the response is saved.
                    MerchantData2 merchantData2 = new MerchantData2();
                    merchantData2.setQrData(qrGenerateResponse.getQrData());
                    merchantData2.setMerchantName(qrGenerateResponse.getName());
                    merchantData2.setPdfData(qrGenerateResponse.getReportContent());
                    // The data is saved before onSuccess runs, so a listener that reads stored
                    // merchant info already sees the new QR data.
                    konaPaymentDataProvider.saveMerchantInfoData(merchantData2);
                    qrGenerateListener.onSuccess(qrGenerateResponse);
                } else {
                    // With no response object, MessageUtils is given null to produce both the
                    // reason and the message.
                    qrGenerateListener.onFailure(MessageUtils.getReason(null), MessageUtils.getMessage(null));
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError apiError) {
                // The ApiError is ignored. The reason and message come only from the gateway
                // response.
                qrGenerateListener.onFailure(MessageUtils.getReason(response), MessageUtils.getMessage(response));
            }
        });
    }

    @Override
    public void requestMerchant(BecomeMerchantRequest request, final ApiGatewayListener listener) {
        mobilePlatformDao.requestBecomeMerchant(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(final ApiGateWayResponse data, final Response baseResponse) {
                // Unlike generateQR, a successful become-merchant response is passed straight to
                // the listener and nothing is stored locally.
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(final ApiGateWayResponse baseResponse, final ApiError apiError) {
                // Failure text is derived from the gateway response, and the ApiError is not
                // forwarded.
                listener.onFailure(MessageUtils.getReason(baseResponse), MessageUtils.getMessage(baseResponse));
            }
        });
    }
}
