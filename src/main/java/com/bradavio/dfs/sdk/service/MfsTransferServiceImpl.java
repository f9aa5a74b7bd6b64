/*
 * Sends mobile-wallet transfers in two stages. TxDataGenerator first builds transaction data for
 * the source card from the amount and PIN. Its success callback then assembles an MFSRequest and
 * hands it to MobilePlatformDao.mfsTransfer. The two public methods build identical requests
 * except for the transfer mode and receiving-service strings. MobileTransferParam supplies amount,
 * PIN and destination number; FundTransferRequest2 supplies user, OTP, transaction and receiver
 * details; the local data store supplies the sender's name. Generator and gateway failures both
 * reach the caller as reason and message strings.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.FundTransferRequest2;
import com.bradavio.dfs.sdk.data.MobileTransferParam;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.MFSRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class MfsTransferServiceImpl implements MfsTransferApi {

    /**
     * Gateway client that sends the finished MFSRequest.
     */
    @Inject
    MobilePlatformDao platformDao;
    /**
     * Builds the card transaction data before any request is assembled.
     */
    @Inject
    TxDataGenerator txDataGenerator;
    /**
     * Turns the generated TransactionDataModel into the JSON tree placed in the request.
     */
    @Inject
    JsonConverter jsonService;
    /**
     * Source of the user basic data whose name becomes the sender name; getUserBasicData() must be
     * non-null once transaction data is ready.
     */
    @Inject
    LocalDataStore konaPaymentDataProvider;

    @Inject
    public MfsTransferServiceImpl() {
    }

    /**
     * The amount and PIN are read at once; the other fields of both parameter objects are read
     * later inside the callback, so those objects must be non-null and unchanged until the
     * generator answers.
     */
    @Override public void mfsTransfer(String basicCardId, MobileTransferParam mobileTransferParam, FundTransferRequest2 fundTransferRequest,
            TxResultCallback txResultCallback) {
        txDataGenerator.generateTxData(basicCardId, TransactionPurpose.ACCOUNT_TRANSFER, mobileTransferParam.getTxAmount(), mobileTransferParam.getPin(), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionData) {
                // The transaction data travels inside the request as a JSON tree, not a string.
                JsonElement element = jsonService.toJsonTree(transactionData);
                MFSRequest mfsRequest = new MFSRequest();
                mfsRequest.setTxData(element);
                // The account type code is explicitly null; the destination is identified by
                // mobile number instead, as the next lines set.
                mfsRequest.setAccountTypeCode(null);
                // The destination mobile number fills both this field and, further down, the
                // receiving number in the additional info.
                mfsRequest.setDestinationAccountNo(mobileTransferParam.getDestinationMobileNo());
                // getFundTransferData() is called several times and must be non-null; it supplies
                // the source mobile number, OTP, transaction id, OTP reference and receiver id.
                mfsRequest.setFromAccMobileNo(fundTransferRequest.getFundTransferData().getFromAccountMobileNo());
                mfsRequest.setDestinationAccountNumberType("MOBILE_NUMBER");
                mfsRequest.setDestinationAccountOwnerType("OTHER");
                mfsRequest.setUserId(fundTransferRequest.getUserId());
                mfsRequest.setUserRefMessage(fundTransferRequest.getUserRefMessage());
                mfsRequest.setOtp(fundTransferRequest.getFundTransferData().getOtp());
                mfsRequest.setTrxId(fundTransferRequest.getFundTransferData().getTrxId());
                mfsRequest.setOtpReferenceNo(fundTransferRequest.getFundTransferData().getOtpReferenceNo());
                // This mode string and the matching setRcvMFS value below are the only differences
                // from the other transfer method.
                mfsRequest.setTransferMode("NAGAD");
                // The bean mixes fixed values (payment info, both email fields and the transaction
                // code) with per-call ones: sender name, routing number as receiving branch code,
                // receiver id, receiver name and destination number.
                MFSRequest.AdditionalBeftnInfoBean additionalBeftnInfo = new MFSRequest.AdditionalBeftnInfoBean();
                additionalBeftnInfo.setSenderName(konaPaymentDataProvider.getUserBasicData().getName());
                additionalBeftnInfo.setPaymentInfo("FT Inter Bank");
                additionalBeftnInfo.setSenderemail("sender@mail.example");
                additionalBeftnInfo.setRcvBranchCode(fundTransferRequest.getRoutingNo());
                additionalBeftnInfo.setTransCode("22");
                additionalBeftnInfo.setRcvId(fundTransferRequest.getFundTransferData().getDestinationAccountNo());
                additionalBeftnInfo.setRcvName(fundTransferRequest.getRcvName());
                additionalBeftnInfo.setRecemail("test@mail.example");
                additionalBeftnInfo.setRcvMFS("NAGAD");
                additionalBeftnInfo.setRcvNumber(mobileTransferParam.getDestinationMobileNo());
                mfsRequest.setAdditionalInfo(additionalBeftnInfo);
                // The gateway is reached only after transaction data exists; its failure is
                // reduced to reason and message, and a null txResultCallback drops the result.
                platformDao.mfsTransfer(mfsRequest, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                        if (txResultCallback != null) {
                            txResultCallback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TxResponse txResponse, Response response) {
                        if (txResultCallback != null)
                            txResultCallback.onSuccess(txResponse);
                    }
                });
            }

            @Override
            public void onFailure(String reason, String message) {
                // Generator failures are passed on unchanged; this path needs a non-null
                // txResultCallback.
                txResultCallback.onFailure(reason, message);
            }
        });
    }
    /**
     * Same two-stage flow and request as mfsTransfer, apart from the transfer mode and
     * receiving-service strings, so changes to request fields must be made in both methods to keep
     * them matched.
     */
    @Override
    public void mfsTransferBkash(String basicCardId, MobileTransferParam mobileTransferParam, FundTransferRequest2 fundTransferRequest,
                          TxResultCallback txResultCallback) {
        txDataGenerator.generateTxData(basicCardId, TransactionPurpose.ACCOUNT_TRANSFER, mobileTransferParam.getTxAmount(), mobileTransferParam.getPin(), new ResultCallback() {
            @Override
            public void onSuccess(TransactionDataModel transactionData) {
                JsonElement element = jsonService.toJsonTree(transactionData);
                MFSRequest mfsRequest = new MFSRequest();
                mfsRequest.setTxData(element);
                mfsRequest.setAccountTypeCode(null);
                mfsRequest.setDestinationAccountNo(mobileTransferParam.getDestinationMobileNo());
                mfsRequest.setFromAccMobileNo(fundTransferRequest.getFundTransferData().getFromAccountMobileNo());
                mfsRequest.setDestinationAccountNumberType("MOBILE_NUMBER");
                mfsRequest.setDestinationAccountOwnerType("OTHER");
                mfsRequest.setUserId(fundTransferRequest.getUserId());
                mfsRequest.setUserRefMessage(fundTransferRequest.getUserRefMessage());
                mfsRequest.setOtp(fundTransferRequest.getFundTransferData().getOtp());
                mfsRequest.setTrxId(fundTransferRequest.getFundTransferData().getTrxId());
                mfsRequest.setOtpReferenceNo(fundTransferRequest.getFundTransferData().getOtpReferenceNo());
                mfsRequest.setTransferMode("BKASH");
                MFSRequest.AdditionalBeftnInfoBean additionalBeftnInfo = new MFSRequest.AdditionalBeftnInfoBean();
                additionalBeftnInfo.setSenderName(konaPaymentDataProvider.getUserBasicData().getName());
                additionalBeftnInfo.setPaymentInfo("FT Inter Bank");
                additionalBeftnInfo.setSenderemail("sender@mail.example");
                additionalBeftnInfo.setRcvBranchCode(fundTransferRequest.getRoutingNo());
                additionalBeftnInfo.setTransCode("22");
                additionalBeftnInfo.setRcvId(fundTransferRequest.getFundTransferData().getDestinationAccountNo());
                additionalBeftnInfo.setRcvName(fundTransferRequest.getRcvName());
                additionalBeftnInfo.setRecemail("test@mail.example");
                additionalBeftnInfo.setRcvMFS("BKASH");
                additionalBeftnInfo.setRcvNumber(mobileTransferParam.getDestinationMobileNo());
                mfsRequest.setAdditionalInfo(additionalBeftnInfo);
                platformDao.mfsTransfer(mfsRequest, new ApiGateWayCallback<TxResponse>() {
                    @Override
                    public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                        if (txResultCallback != null) {
                            txResultCallback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(TxResponse txResponse, Response response) {
                        if (txResultCallback != null)
                            txResultCallback.onSuccess(txResponse);
                    }
                });
            }

            @Override
            public void onFailure(String reason, String message) {
                txResultCallback.onFailure(reason, message);
            }
        });
    }
}
