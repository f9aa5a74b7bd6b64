/*
 * Runs each of the four transfer variants in two asynchronous stages. First,
 * txDataProvider.generateTxData builds transaction data from a mobile number, the amount and the
 * PIN. Only when that succeeds is a FundTransferRequest filled in and passed to the matching
 * mobilePlatformDao method. The transaction data is embedded as a Gson tree from jsonService, and
 * the user id is read from konaPaymentDataProvider at that moment. All four variants use
 * TransactionPurpose.ACCOUNT_TRANSFER. They differ only in the DAO call and in which destination
 * fields they copy. Failures from either stage reach the caller as a reason and message.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.AccountTransferParam;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.FundTransferRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import javax.inject.Inject;

public class FundTransferServiceImpl implements FundTransferService {
  /**
   * Dagger calls this constructor and then injects the fields below afterwards. Every transfer
   * method dereferences those fields, so they must be set before any transfer is started.
   */
  @Inject FundTransferServiceImpl() {}

  /**
   * Gateway client used in stage two. Each variant calls a different method on it.
   */
  @Inject
  MobilePlatformDao mobilePlatformDao;
  @Inject TxDataGenerator txDataProvider;
  @Inject
  JsonConverter jsonService;
  /**
   * Read only for getUserBasicData().getUserId(), and that read happens inside the stage-one
   * success callback.
   */
  @Inject
  LocalDataStore konaPaymentDataProvider;

  @Override
  public void fundTransferA2A(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback) {
    // Stage one receives the fromAccountMobileNo method argument, not the number stored in
    // accountTransferParam. The purpose is always ACCOUNT_TRANSFER, whatever the direction.
    txDataProvider.generateTxData(
        fromAccountMobileNo,
        TransactionPurpose.ACCOUNT_TRANSFER,
        accountTransferParam.getTxAmount(),
        accountTransferParam.getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel transactionDataModel) {
            // The generated model is turned into a JsonElement so that setTxData can embed it as a
            // nested JSON value inside the request.
            JsonElement jsonTxData = jsonService.toJsonTree(transactionDataModel);
            FundTransferRequest fundTransferRequest = new FundTransferRequest();
            fundTransferRequest.setTxData(jsonTxData);
            fundTransferRequest.setDestinationAccountNo(
                accountTransferParam.getDestinationAccountNo());
            // The request's sender number comes from accountTransferParam, while stage one used
            // the separate method argument. The caller therefore supplies the sender number in two
            // places.
            fundTransferRequest.setFromAccMobileNo(accountTransferParam.getFromAccountMobileNo());
            // The user id is looked up when stage one completes, not when fundTransferA2A was
            // called. If the stored user changes in between, the request carries the newer id.
            fundTransferRequest.setUserId(konaPaymentDataProvider.getUserBasicData().getUserId());
            // Among the four variants, only A2A copies the destination account number type into
            // the request.
            fundTransferRequest.setDestinationAccountNumberType(
                accountTransferParam.getDestinationAccountNumberType());
            fundTransferRequest.setDestinationAccountOwnerType(
                accountTransferParam.getDestinationAccountOwnerType());
            fundTransferRequest.setUserRefMessage(accountTransferParam.getUserRefMessage());
            fundTransferRequest.setOtpReferenceNo(accountTransferParam.getOtpReferenceNo());
            fundTransferRequest.setTrxId(accountTransferParam.getTrxId());
            fundTransferRequest.setOtp(accountTransferParam.getOtp());

            // Stage two sends the request to the A2A gateway call. Its callback converts the
            // gateway outcome into TxResultCallback calls.
            mobilePlatformDao.fundTransferA2A(
                fundTransferRequest,
                new ApiGateWayCallback<TxResponse>() {
                  @Override
                  public void onSuccess(TxResponse data, Response baseResponse) {
                    // A null callback is tolerated here: a successful TxResponse is simply
                    // discarded.
                    if (callback != null) {
                      callback.onSuccess(data);
                    }
                  }

                  @Override
                  public void onFailure(ApiGateWayResponse baseResponse, ApiError apiError) {
                    // Only the reason and message from the gateway response reach the caller. The
                    // ApiError argument is not passed on.
                    if (callback != null) {
                      callback.onFailure(baseResponse.getReason(), baseResponse.getMessage());
                    }
                  }
                });
          }

          @Override
          public void onFailure(String reason, String message) {
            // When transaction-data generation fails, no request is built or sent. Its reason and
            // message go to the caller unchanged.
            callback.onFailure(reason, message);
          }
        });
  }

  @Override
  public void fundTransferA2W(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback) {
    // Same two stages as fundTransferA2A. This variant sends no number type, adds an optional
    // account type code, and uses the A2W DAO call.
    txDataProvider.generateTxData(
        fromAccountMobileNo,
        TransactionPurpose.ACCOUNT_TRANSFER,
        accountTransferParam.getTxAmount(),
        accountTransferParam.getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel transactionDataModel) {
            JsonElement jsonTxData = jsonService.toJsonTree(transactionDataModel);
            FundTransferRequest fundTransferRequest = new FundTransferRequest();
            fundTransferRequest.setTxData(jsonTxData);
            fundTransferRequest.setDestinationAccountNo(
                accountTransferParam.getDestinationAccountNo());
            fundTransferRequest.setFromAccMobileNo(accountTransferParam.getFromAccountMobileNo());
            fundTransferRequest.setUserId(konaPaymentDataProvider.getUserBasicData().getUserId());
            fundTransferRequest.setUserRefMessage(accountTransferParam.getUserRefMessage());
            fundTransferRequest.setOtpReferenceNo(accountTransferParam.getOtpReferenceNo());
            fundTransferRequest.setTrxId(accountTransferParam.getTrxId());
            fundTransferRequest.setOtp(accountTransferParam.getOtp());
            // The destination account type is optional. When it is null, no account type code is
            // set. Otherwise, only its getCode() value goes into the request.
            if (accountTransferParam.getDestinationAccountType() != null) {
              fundTransferRequest.setAccountTypeCode(
                  accountTransferParam.getDestinationAccountType().getCode());
            }
            // The owner type is copied for A2W, as it is for A2A. W2A and W2W do not set it.
            fundTransferRequest.setDestinationAccountOwnerType(
                accountTransferParam.getDestinationAccountOwnerType());

            // The request goes to the A2W gateway method. Outcomes are forwarded exactly as in
            // A2A.
            mobilePlatformDao.fundTransferA2W(
                fundTransferRequest,
                new ApiGateWayCallback<TxResponse>() {
                  @Override
                  public void onSuccess(TxResponse data, Response baseResponse) {
                    if (callback != null) {
                      callback.onSuccess(data);
                    }
                  }

                  @Override
                  public void onFailure(ApiGateWayResponse baseResponse, ApiError apiError) {
                    if (callback != null) {
                      callback.onFailure(baseResponse.getReason(), baseResponse.getMessage());
                    }
                  }
                });
          }

          @Override
          public void onFailure(String reason, String message) {
            callback.onFailure(reason, message);
          }
        });
  }

  @Override
  public void fundTransferW2A(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback) {
    // Same flow as A2A, but the request carries no destination number type, owner type or account
    // type code. Only the common fields are set.
    txDataProvider.generateTxData(
        fromAccountMobileNo,
        TransactionPurpose.ACCOUNT_TRANSFER,
        accountTransferParam.getTxAmount(),
        accountTransferParam.getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel transactionDataModel) {
            JsonElement jsonTxData = jsonService.toJsonTree(transactionDataModel);
            FundTransferRequest fundTransferRequest = new FundTransferRequest();
            fundTransferRequest.setTxData(jsonTxData);
            fundTransferRequest.setDestinationAccountNo(
                accountTransferParam.getDestinationAccountNo());
            fundTransferRequest.setFromAccMobileNo(accountTransferParam.getFromAccountMobileNo());
            fundTransferRequest.setUserId(konaPaymentDataProvider.getUserBasicData().getUserId());
            fundTransferRequest.setUserRefMessage(accountTransferParam.getUserRefMessage());
            fundTransferRequest.setOtpReferenceNo(accountTransferParam.getOtpReferenceNo());
            fundTransferRequest.setTrxId(accountTransferParam.getTrxId());
            fundTransferRequest.setOtp(accountTransferParam.getOtp());

            // The request is delivered through the W2A DAO method. Success and failure are
            // forwarded the same way as in the other variants.
            mobilePlatformDao.fundTransferW2A(
                fundTransferRequest,
                new ApiGateWayCallback<TxResponse>() {
                  @Override
                  public void onSuccess(TxResponse data, Response baseResponse) {
                    if (callback != null) {
                      callback.onSuccess(data);
                    }
                  }

                  @Override
                  public void onFailure(ApiGateWayResponse baseResponse, ApiError apiError) {
                    if (callback != null) {
                      callback.onFailure(baseResponse.getReason(), baseResponse.getMessage());
                    }
                  }
                });
          }

          @Override
          public void onFailure(String reason, String message) {
            callback.onFailure(reason, message);
          }
        });
  }

  @Override
  public void fundTransferW2W(
      String fromAccountMobileNo,
      AccountTransferParam accountTransferParam,
      TxResultCallback callback) {
    // Builds the same request fields as fundTransferW2A. Only the final DAO call differs.
    txDataProvider.generateTxData(
        fromAccountMobileNo,
        TransactionPurpose.ACCOUNT_TRANSFER,
        accountTransferParam.getTxAmount(),
        accountTransferParam.getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel transactionDataModel) {
            JsonElement jsonTxData = jsonService.toJsonTree(transactionDataModel);
            FundTransferRequest fundTransferRequest = new FundTransferRequest();
            fundTransferRequest.setTxData(jsonTxData);
            fundTransferRequest.setDestinationAccountNo(
                accountTransferParam.getDestinationAccountNo());
            fundTransferRequest.setFromAccMobileNo(accountTransferParam.getFromAccountMobileNo());
            fundTransferRequest.setUserId(konaPaymentDataProvider.getUserBasicData().getUserId());
            fundTransferRequest.setUserRefMessage(accountTransferParam.getUserRefMessage());
            fundTransferRequest.setOtpReferenceNo(accountTransferParam.getOtpReferenceNo());
            fundTransferRequest.setTrxId(accountTransferParam.getTrxId());
            fundTransferRequest.setOtp(accountTransferParam.getOtp());

            // The request is delivered through mobilePlatformDao.fundTransferW2W. Outcomes reach
            // the caller the same way as in the other three methods.
            mobilePlatformDao.fundTransferW2W(
                fundTransferRequest,
                new ApiGateWayCallback<TxResponse>() {
                  @Override
                  public void onSuccess(TxResponse data, Response baseResponse) {
                    if (callback != null) {
                      callback.onSuccess(data);
                    }
                  }

                  @Override
                  public void onFailure(ApiGateWayResponse baseResponse, ApiError apiError) {
                    if (callback != null) {
                      callback.onFailure(baseResponse.getReason(), baseResponse.getMessage());
                    }
                  }
                });
          }

          @Override
          public void onFailure(String reason, String message) {
            callback.onFailure(reason, message);
          }
        });
  }
}
