/*
 * Bank-transfer service that turns SDK requests into calls on the injected MobilePlatformDao and
 * turns platform responses back into SDK data objects for listener callbacks. The two transfer
 * methods run in two asynchronous steps: the TxDataGenerator first builds transaction data from
 * device id, amount and PIN, and only on its success is a BeftnRequest built, with that data
 * embedded as a JSON tree, and sent. The lookup methods (bank by routing number, bank list, branch
 * list, district list) each make one DAO call and map the result. Every method returns at once and
 * reports only through its callback, and all four injected fields must be set before any call.
 */
package com.bradavio.dfs.sdk.service;

import com.google.gson.JsonElement;
import com.bradavio.dfs.sdk.callback2.ResultCallback;
import com.bradavio.dfs.sdk.data.BankBranchInfo;
import com.bradavio.dfs.sdk.data.BankInfo;
import com.bradavio.dfs.sdk.data.FundTransferRequest2;
import com.bradavio.dfs.sdk.data.SingleNameParam;
import com.bradavio.dfs.sdk.callback.BankInfoListener;
import com.bradavio.dfs.sdk.callback.BankListListener;
import com.bradavio.dfs.sdk.callback.DataItemListListener;
import com.bradavio.dfs.sdk.callback.DataListCallback;
import com.bradavio.konapayment.sdk.callback.TxResultCallback;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.requests.BeftnRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankBranchListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankCodeListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.BranchResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DistrictListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.RoutingBankResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Built by BankTransferApiImplFactory through the empty constructor, so the fields below stay null
 * until BankTransferApiImplMembersInjector or the DI graph fills them.
 */
public class BankTransferApiImpl implements FundTransferService2 {

  /**
   * Gateway for every network call in this class; each DAO callback is adapted here to the
   * caller's own listener type.
   */
  @Inject MobilePlatformDao platformDao;
  /**
   * Produces the TransactionDataModel from amount and PIN; both transfer methods wait on its
   * callback before touching the network.
   */
  @Inject TxDataGenerator txDataService;
  /**
   * Converts the transaction data to a Gson JsonElement so it can be embedded as a tree in the
   * request.
   */
  @Inject JsonConverter jsonService;
  /**
   * Local store whose user basic data supplies the sender name of each transfer.
   */
  @Inject LocalDataStore konaPaymentDataProvider;

  @Inject
  public BankTransferApiImpl() {}

  /**
   * Sends a transfer whose mode comes from the caller, and the payment info text is built from it:
   * transferMode "BEFTN" gives "FT BEFTN". Unlike fundTransferRtgs it passes through the caller's
   * destination account number type and receiver bank code. A failure in either step reaches
   * callback.onFailure with a code and description, and success hands over the TxResponse
   * unchanged.
   */
  @Override
  public void fundTransferOtherCommon(String deviceId,
                                      String transferMode,
                                      FundTransferRequest2 fundTransferRequest,
                                      TxResultCallback callback) {
    // Step one: amount and PIN from the request's fund transfer data go to the generator; nothing
    // is sent to the platform if this step fails.
    txDataService.generateTxData(
        deviceId,
        TransactionPurpose.ACCOUNT_TRANSFER,
        fundTransferRequest.getFundTransferData().getTxAmount(),
        fundTransferRequest.getFundTransferData().getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel txData) {
            // Runs only after transaction data exists; that data travels inside the request as
            // JSON.
            JsonElement txDataJson = jsonService.toJsonTree(txData);

            BeftnRequest request = new BeftnRequest();
            request.setTxData(txDataJson);
            // Account type code is set to null whatever the request holds.
            request.setAccountTypeCode(null);
            request.setDestinationAccountNo(fundTransferRequest
                .getFundTransferData()
                .getDestinationAccountNo());
            request.setFromAccMobileNo(fundTransferRequest
                .getFundTransferData()
                .getFromAccountMobileNo());
            request.setDestinationAccountNumberType(fundTransferRequest
                .getFundTransferData()
                .getDestinationAccountNumberType());
            // Owner type is fixed to OTHER regardless of the request.
            request.setDestinationAccountOwnerType("OTHER");
            request.setUserId(fundTransferRequest.getUserId());
            request.setUserRefMessage(fundTransferRequest.getUserRefMessage());
            request.setOtp(fundTransferRequest.getFundTransferData().getOtp());
            request.setTrxId(fundTransferRequest.getFundTransferData().getTrxId());
            request.setOtpReferenceNo(fundTransferRequest.getFundTransferData().getOtpReferenceNo());
            // The same mode string is reused below in the payment info text.
            request.setTransferMode(transferMode);

            // setting AdditionalInfo obj
            BeftnRequest.AdditionalInfo additionalInfo = new BeftnRequest.AdditionalInfo();
            // Sender name comes from local storage, not from the request.
            additionalInfo.setSenderName(konaPaymentDataProvider.getUserBasicData().getName());
            additionalInfo.setPaymentInfo("FT " + transferMode);
            // The routing number is sent as the receiving branch code.
            additionalInfo.setRcvBranchCode(fundTransferRequest.getRoutingNo());
            additionalInfo.setReceiverBankCode(fundTransferRequest.getReceiverBankCode());
            // Fixed transaction code, identical in both transfer methods.
            additionalInfo.setTransCode("22");
            // Receiver id repeats the destination account number.
            additionalInfo.setRcvId(fundTransferRequest.getFundTransferData().getDestinationAccountNo());
            additionalInfo.setRcvName(fundTransferRequest.getRcvName());
            request.setAdditionalInfo(additionalInfo);

            // Step two: both transfer methods post through this same DAO endpoint; the ApiError
            // detail is dropped and only the gateway response's reason and message reach the
            // caller.
            platformDao.performBeftnRtgsFundTransfer(request, new ApiGateWayCallback<TxResponse>() {
              @Override
              public void onFailure(ApiGateWayResponse error, ApiError apiError) {
                callback.onFailure(error.getReason(), error.getMessage());
              }

              @Override
              public void onSuccess(TxResponse response, Response rawResponse) {
                callback.onSuccess(response);
              }
            });
          }

          // Generator failures are forwarded as they are, so the caller gets the same callback for
          // local and network failures.
          @Override
          public void onFailure(String code, String description) {
            callback.onFailure(code, description);
          }
        }
    );
  }

  /**
   * RTGS variant of the transfer above. Transfer mode is fixed to RTGS and destination account
   * number type to BANK_ACCOUNT, ignoring those request fields, and no receiver bank code is set.
   * The two-step flow and callback mapping are otherwise the same.
   */
  @Override
  public void fundTransferRtgs(String deviceId, FundTransferRequest2 fundTransferRequest, TxResultCallback callback) {
    txDataService.generateTxData(
        deviceId,
        TransactionPurpose.ACCOUNT_TRANSFER,
        fundTransferRequest.getFundTransferData().getTxAmount(),
        fundTransferRequest.getFundTransferData().getPin(),
        new ResultCallback() {
          @Override
          public void onSuccess(TransactionDataModel txData) {
            JsonElement txDataJson = jsonService.toJsonTree(txData);

            BeftnRequest request = new BeftnRequest();
            request.setTxData(txDataJson);
            request.setAccountTypeCode(null);
            request.setDestinationAccountNo(fundTransferRequest
                .getFundTransferData()
                .getDestinationAccountNo());
            request.setFromAccMobileNo(fundTransferRequest
                .getFundTransferData()
                .getFromAccountMobileNo());
            request.setDestinationAccountNumberType("BANK_ACCOUNT");
            request.setDestinationAccountOwnerType("OTHER");
            request.setUserId(fundTransferRequest.getUserId());
            request.setUserRefMessage(fundTransferRequest.getUserRefMessage());
            request.setOtp(fundTransferRequest.getFundTransferData().getOtp());
            request.setTrxId(fundTransferRequest.getFundTransferData().getTrxId());
            request.setOtpReferenceNo(fundTransferRequest.getFundTransferData().getOtpReferenceNo());
            request.setTransferMode("RTGS");

            // setting AdditionalInfo obj
            BeftnRequest.AdditionalInfo additionalInfo = new BeftnRequest.AdditionalInfo();
            additionalInfo.setSenderName(konaPaymentDataProvider.getUserBasicData().getName());
            // Payment info is a fixed text here rather than being built from the mode.
            additionalInfo.setPaymentInfo("FT Inter Bank");
            additionalInfo.setSenderemail("sender@mail.example");
            additionalInfo.setRcvBranchCode(fundTransferRequest.getRoutingNo());
            additionalInfo.setTransCode("22");
            additionalInfo.setRcvId(fundTransferRequest.getFundTransferData().getDestinationAccountNo());
            additionalInfo.setRcvName(fundTransferRequest.getRcvName());
            additionalInfo.setRecemail("test@gmail.com");
            request.setAdditionalInfo(additionalInfo);

            platformDao.performBeftnRtgsFundTransfer(request, new ApiGateWayCallback<TxResponse>() {
              @Override
              public void onFailure(ApiGateWayResponse error, ApiError apiError) {
                callback.onFailure(error.getReason(), error.getMessage());
              }

              @Override
              public void onSuccess(TxResponse response, Response rawResponse) {
                callback.onSuccess(response);
              }
            });
          }

          @Override
          public void onFailure(String code, String description) {
            callback.onFailure(code, description);
          }
        }
    );
  }

  /**
   * Looks up one branch by routing number and maps it to a BankInfo holding id, branch, district
   * and routing from the response. No device id is sent for this lookup.
   */
  @Override
  public void getBankInfoForBftn(String routingNo, final BankInfoListener listener) {
    platformDao.getBankInfoByRoutingNo(routingNo, new ApiGateWayCallback<RoutingBankResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse error, ApiError apiError) {
        listener.onFailure(error.getReason(), error.getMessage());
      }

      @Override
      public void onSuccess(RoutingBankResponse response, Response rawResponse) {
        // On a null response the listener is told of the failure.
        if(response != null){
          BankInfo bankInfo = new BankInfo();
          bankInfo.setId(response.getId());
          bankInfo.setBranch(response.getBranchName());
          bankInfo.setDistrict(response.getDistrict());
          bankInfo.setRouting(response.getRoutingNo());
          // Bank name and logo come from the nested bank info entity rather than from the branch
          // fields.
          bankInfo.setName(response.getBankInfoEntity().getBankName());
          bankInfo.setLogoUrl(response.getBankInfoEntity().getLogoUrl());
          listener.onSuccess(bankInfo);

        } else {
          // A null code and a fixed message report this case, since there is no gateway reason to
          // pass on.
          listener.onFailure(null, "Empty response");
        }

      }
    });

  }

  /**
   * Fetches every bank for the device and maps each entry to a BankInfo with id, code, status,
   * name and logo.
   */
  @Override
  public void getBankList(String deviceId, final BankListListener listner) {
    platformDao.getAllBankList(deviceId, new ApiGateWayCallback<BankCodeListResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse error, ApiError apiError) {
        listner.onFailure(error.getReason(), error.getMessage());
      }

      @Override
      public void onSuccess(BankCodeListResponse response, Response rawResponse) {
        List<BankInfo> bankList = new ArrayList<>();
        // A null response or null list gives an empty list, so success is still reported and
        // callers see an empty list rather than a failure.
        if (response != null && response.getCodeList() != null) {
          for (BankResponse bankResponse : response.getCodeList()) {
            BankInfo bankInfo = new BankInfo();
            bankInfo.setId(bankResponse.getId());
            bankInfo.setBankCode(bankResponse.getBankCode());
            bankInfo.setStatus(bankResponse.getStatus());
            bankInfo.setName(bankResponse.getBankName());
            bankInfo.setLogoUrl(bankResponse.getLogoUrl());
            bankList.add(bankInfo);
          }
        }
        listner.onSuccess(bankList);
      }
    });
  }

  /**
   * Fetches branches for a bank, filtered by district and transaction type, as a list of name,
   * routing number and branch code.
   */
  @Override
  public void getBranchList(String bankCode, String district, String transactionType, final DataListCallback listener) {
    // The three filters go as a map under fixed keys; null arguments are stored as null values,
    // which HashMap allows.
    Map<String, String> param = new HashMap<>();
    param.put("bankCode", bankCode);
    param.put("district", district);
    param.put("transactionType", transactionType);
    platformDao.getAllBranchList(param, new ApiGateWayCallback<BankBranchListResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse error, ApiError apiError) {
        listener.onFailure(error.getReason(), error.getMessage());
      }

      @Override
      public void onSuccess(BankBranchListResponse response, Response rawResponse) {
        List<BankBranchInfo> branchList = new ArrayList<>();
        if (response != null && response.getBranchList() != null) {
          for (BranchResponse branchResponse : response.getBranchList()) {
            // BankBranchInfo takes name, routing number and branch code in that order.
            branchList.add(new BankBranchInfo(branchResponse.getBranchName(), branchResponse.getRoutingNo(), branchResponse.getBranchCode()));
          }
        }
        listener.onSuccess(branchList);
      }
    });

  }

  /**
   * Fetches district names for a bank code and wraps each string in a SingleNameParam; a null
   * response or list gives an empty list, as in the other list lookups.
   */
  @Override
  public void getDistrictList(String bankCode, final DataItemListListener listener) {
    platformDao.getAllDistrictList(bankCode, new ApiGateWayCallback<DistrictListResponse>() {
      @Override
      public void onFailure(ApiGateWayResponse error, ApiError apiError) {
        listener.onFailure(error.getReason(), error.getMessage());
      }

      @Override
      public void onSuccess(DistrictListResponse response, Response rawResponse) {
        List<SingleNameParam> districtList = new ArrayList<>();
        if (response != null && response.getDistrictList() != null) {
          for (String string : response.getDistrictList()) {
            districtList.add(new SingleNameParam(string));
          }
        }
        listener.onSuccess(districtList);
      }
    });
  }


}
