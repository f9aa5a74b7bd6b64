/*
 * Fetches mini statements and transaction logs from the mobile platform and reports them to a
 * DfsTransactionLogCallback. The card-based mini statement request is built from the card's
 * displayable PAN, its token requestor id, and the stored user's mobile number and date of birth.
 * The account-based request carries only an account number. Both replies arrive as a
 * BankAsiaMiniStatementResponse, which convertToDfsResponse reshapes into the same
 * DfsTransactionLogInquiryResponse that the transaction log inquiry returns. Every DAO here is an
 * @Inject field set only by setupComponent, so it must run before any inquiry.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.google.gson.Gson;
import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.R;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.MiniStatementService;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.TransactionLogDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.exceptions.RequiredDataNotPresentException;
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.map.client.model.BankAsiaMiniStatement;
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.BankAsiaMiniStatementRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.DfsTransactionLogInquiryRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.NonDigitizedAccountStatementRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.BankAsiaMiniStatementResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.DfsTransactionLogInquiryResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiError;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.ApiGateWayCallback;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.Response;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.UserInfo;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

class BankStatementService extends SdkComponentHolder implements MiniStatementService {

  private static final String TAG = "c1";

  @Inject TransactionLogDao transactionLogDao;

  @Inject MobilePlatformDao mobilePlatformDao;

  @Inject WalletPropertiesDao walletPropertiesDao;

  @Inject OldCardInfoDao oldCardInfoDao;

  @Inject MessageCodeConverter messageConverterService;

  @Inject UserInfoDao userInfoDao;

  /**
   * Throws RequiredDataNotPresentException synchronously when the card, its displayable PAN or the
   * stored user info is missing, so these cases reach the caller as exceptions rather than through
   * the callback. The displayable PAN is what goes out as the token.
   */
  @Override
  public void inquiryBankAsiaMiniStatement(
          DigitizedCard digitizedCard,
          final DfsTransactionLogCallback callback)
  {
    if(digitizedCard == null || digitizedCard.getDisplayablePan() == null){
      throw new RequiredDataNotPresentException("token is not present");
    }

    UserInfo userInfo = userInfoDao.getUserInfo();
    if(userInfo == null){
      throw  new RequiredDataNotPresentException("User Info is not present");
    }

    // Stays an empty string if parsing or formatting throws, and the request is still built and
    // sent with it.
    String dob = "";
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    try {
      // Reformats the stored yyyyMMdd date as dd/MM/yyyy, so 19900215 becomes 15/02/1990. Fixing
      // both formats to Locale.ENGLISH keeps the text independent of the device's default locale.
      dob = sdf2.format(sdf1.parse(userInfo.getDateOfBirth()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    BankAsiaMiniStatementRequest request = new BankAsiaMiniStatementRequest();
    request.setMobileNo(userInfoDao.getUserInfo().getMobileNumber());
    request.setToken(digitizedCard.getDisplayablePan());
    request.setTokenRequestorId(digitizedCard.getTokenRequestorId());
    request.setDob(dob);

    // Only a non-null response is converted and reported as success; a failure forwards the
    // gateway's reason and message as they are.
    mobilePlatformDao.getBankAsiaMiniStatement(
            request,
            new ApiGateWayCallback<BankAsiaMiniStatementResponse>() {
              @Override
              public void onSuccess(BankAsiaMiniStatementResponse response, Response apiKitResponse) {
                if (response != null) {
                  DfsTransactionLogInquiryResponse dfsResponse = convertToDfsResponse(response);
                  callback.onInquirySuccess(dfsResponse);
                }
              }

              @Override
              public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
              }
            });
  }

  /**
   * Needs no card or user info: the request holds only the account number, and the reply uses the
   * same mini statement response type and conversion as the card inquiry.
   */
  @Override
  public void inquiryNonDigitizedAccountMiniStatement(
          String accountNumber,
          final DfsTransactionLogCallback callback)
  {
    NonDigitizedAccountStatementRequest request =
            NonDigitizedAccountStatementRequest.builder()
                    .accountNumber(accountNumber)
                    .build();
    mobilePlatformDao.getNonDigitizedAccountStatement(
            request,
            new ApiGateWayCallback<BankAsiaMiniStatementResponse>() {
              @Override
              public void onSuccess(BankAsiaMiniStatementResponse response, Response apiKitResponse) {
                if (response != null) {
                  DfsTransactionLogInquiryResponse dfsResponse = convertToDfsResponse(response);
                  callback.onInquirySuccess(dfsResponse);
                }
              }

              @Override
              public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                callback.onFailure(apiGateWayResponse.getReason(), apiGateWayResponse.getMessage());
              }
            });
  }


  /**
   * Throws only for a null criteria list; an empty list is still sent. The callback may be null
   * here, and when it is not, every outcome ends in onInquirySuccess or onFailure.
   */
  @Override
  public void inquiryDfsTransactionLog(
      List<TransactionLogSearchCriteriaContent> searchCriteriaContentList,
      int pageNumber,
      int pageSize,
      final DfsTransactionLogCallback callback) {

    if (searchCriteriaContentList == null) {
      throw new RequiredDataNotPresentException("Transaction Log Criteria content not present");
    }

    DfsTransactionLogInquiryRequest dfsTransactionLogInquiryRequest =
        new DfsTransactionLogInquiryRequest();
    dfsTransactionLogInquiryRequest.setSearchCriteriaContentList(searchCriteriaContentList);
    // A negative page number, or a page size of zero or less, leaves that field unset on the
    // request. For example, (-1, 20) sets only a page size of 20.
    if (pageNumber >= 0) {
      dfsTransactionLogInquiryRequest.setPage(pageNumber);
    }
    if (pageSize > 0) {
      dfsTransactionLogInquiryRequest.setPageSize(pageSize);
    }

    // The DAO receives the request as Gson-serialized JSON, not as an object.
    String dfsTransactionLogInquiryJson = new Gson().toJson(dfsTransactionLogInquiryRequest);
    mobilePlatformDao.inquiryDfsTransactionLog(
        dfsTransactionLogInquiryJson,
        new ApiGateWayCallback<DfsTransactionLogInquiryResponse>() {
          @Override
          public void onSuccess(
              DfsTransactionLogInquiryResponse dfsTransactionLogInquiryResponse,
              Response apiKitResponse) {
            // A reply that is null or has null content counts as a failure, reported with a null
            // reason and the SDK's default error message string.
            if (dfsTransactionLogInquiryResponse != null
                && dfsTransactionLogInquiryResponse.getContent() != null) {
              if (callback != null) {
                callback.onInquirySuccess(dfsTransactionLogInquiryResponse);
              }
            } else {
              String message =
                  KonaPaySdk.getInstance()
                      .getApplicationContext()
                      .getString(R.string.konapayment_sdk_default_error_message);
              if (callback != null) {
                callback.onFailure(null, message);
              }
            }
          }

          @Override
          public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
            Logger.logMethodName(TAG, "Registration failed.");
            if (callback != null) {
              String reason = null;
              String message = null;
              // When there is no gateway response, both reason and message stay null.
              if (apiGateWayResponse != null) {
                reason = apiGateWayResponse.getReason();
                message = apiGateWayResponse.getMessage();
              }
              callback.onFailure(reason, message);
            }
          }
        });


  }

  @Override
  public void setupComponent(SdkComponent applicationComponent) {
    DaggerKonaPaymentComponent.builder().konaPaymentComponent(applicationComponent).build().inject(this);
  }

  /**
   * Maps each mini statement entry to a DfsTransactionLog: the reference number becomes the
   * transaction id, and the transaction mode fills both trType and the sub-category. A null
   * history list yields empty but non-null content.
   */
  private DfsTransactionLogInquiryResponse convertToDfsResponse(BankAsiaMiniStatementResponse response){
    DfsTransactionLogInquiryResponse dfsResponse = new DfsTransactionLogInquiryResponse();

    List<DfsTransactionLog> dfsTransactionLogList = new ArrayList<>();

    if(response.getTransactionHistoryList() != null){
      for (BankAsiaMiniStatement statement : response.getTransactionHistoryList()) {
        DfsTransactionLog dfsTransactionLog = new DfsTransactionLog();
        dfsTransactionLog.setTransactionId(statement.getReferenceNo());
        dfsTransactionLog.setCurrencyCode(statement.getCurrencyCode());
        dfsTransactionLog.setTransactionDateTime(statement.getTransactionDate());
        dfsTransactionLog.setTransactionAmount(statement.getAmount());
        dfsTransactionLog.setTrType(statement.getTransactionMode());
        dfsTransactionLog.setTransactionSubCategory(statement.getTransactionMode());
        dfsTransactionLog.setDescription(statement.getDescription());

        // Type codes are compared ignoring case, so "c" becomes CREDIT and "D" becomes DEBIT; any
        // other value, null included, is copied unchanged.
        if("C".equalsIgnoreCase(statement.getTransactionType())){
          dfsTransactionLog.setTransactionType("CREDIT");
        }
        else if("D".equalsIgnoreCase(statement.getTransactionType())){
          dfsTransactionLog.setTransactionType("DEBIT");
        }
        else {
          dfsTransactionLog.setTransactionType(statement.getTransactionType());
        }
        dfsTransactionLogList.add(dfsTransactionLog);
      }
    }

    dfsResponse.setContent(dfsTransactionLogList);

    return dfsResponse;
  }
}
