/*
 * Forwards credit card bill requests to the mobile platform DAO and relays the replies to the
 * caller's callback. A billing info lookup is a single DAO call built from the card number. Paying
 * a bill has two stages: TxDataGenerator first produces transaction data, and only on its success
 * is that data turned into a JSON tree and sent with the payment fields. A failure in either stage
 * ends the chain with an ApiGateWayResponse passed to onFailure. All fields are set by injection
 * after construction.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.CreditCardBillPaymentParam;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.CreditCardBillPaymentRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.CreditCardBillingInfoRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillPaymentResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class CreditCardBillServiceImpl implements CreditCardBillService {
    @Inject
    MobilePlatformDao mobilePlatformDao;

    @Inject
    TxDataGenerator txDataProviderService;

    @Inject
    JsonConverter jsonService;

    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public CreditCardBillServiceImpl() {}

    @Override
    public void getCreditCardBillingInfo(String creditCardNo, final ApiResponseCallback<CreditCardBillingInfoResponse> apiResponseCallback) {
        CreditCardBillingInfoRequest request = CreditCardBillingInfoRequest.builder()
            .creditCardNumber(creditCardNo)
            .build();

        // The raw Response and ApiError are dropped, so the caller sees only the parsed body on
        // success and the gateway response on failure.
        mobilePlatformDao.getCreditCardBillingInfo(request, new ApiGateWayCallback<CreditCardBillingInfoResponse>() {
            @Override
            public void onSuccess(CreditCardBillingInfoResponse creditCardBillingInfoResponse, Response response) {
                // A null callback is allowed here; the result is then discarded.
                if (apiResponseCallback != null) {
                    apiResponseCallback.onSuccess(creditCardBillingInfoResponse);
                }
            }

            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                if (apiResponseCallback != null) {
                    apiResponseCallback.onFailure(apiGateWayResponse);
                }
            }
        });
    }

    @Override
    public void payCreditCardBill(final CreditCardBillPaymentParam paymentParam, final ApiResponseCallback<CreditCardBillPaymentResponse> apiResponseCallback) {
        // The card id, amount and PIN go only to the generator; the payment request built below
        // carries none of them directly.
        txDataProviderService.generateTxData(paymentParam.getCardId(), TransactionPurpose.ACCOUNT_TRANSFER, paymentParam.getTxAmount(), paymentParam.getPin(), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionDataModel) {
                // Serialized as a JSON tree so that it nests inside the request body as an object
                // rather than as a quoted string.
                JsonElement txData = jsonService.toJsonTree(transactionDataModel);

                CreditCardBillPaymentRequest request = CreditCardBillPaymentRequest.builder()
                    .fromAccMobileNo(paymentParam.getUserMobileNo())
                    .creditCardNumber(paymentParam.getCreditCardNo())
                    .cardHolderName(paymentParam.getCardHolderName())
                    .paymentMode(paymentParam.getPaymentMode())
                    .referenceMessage(paymentParam.getReferenceMessage())
                    .txData(txData)
                    .serviceId(paymentParam.getServiceId())
                    .build();

                // This second call is made only after the tx data exists, so no payment reaches
                // the DAO when generation fails.
                mobilePlatformDao.payCreditCardBill(request, new ApiGateWayCallback<CreditCardBillPaymentResponse>() {
                    @Override
                    public void onSuccess(CreditCardBillPaymentResponse creditCardBillPaymentResponse, Response response) {
                        if (apiResponseCallback != null) {
                            apiResponseCallback.onSuccess(creditCardBillPaymentResponse);
                        }
                    }

                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                        if (apiResponseCallback != null) {
                            apiResponseCallback.onFailure(apiGateWayResponse);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg, String error) {
                // Generator failures are reshaped into an ApiGateWayResponse so that callers
                // handle both stages through the same onFailure. errorMsg becomes the reason and
                // error becomes the message.
                ApiGateWayResponse gateWayResponse = new ApiGateWayResponse();
                gateWayResponse.setReason(errorMsg);
                gateWayResponse.setMessage(error);

                apiResponseCallback.onFailure(gateWayResponse);
            }
        });

    }
}
