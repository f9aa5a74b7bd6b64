/*
 * Declares the contract for the SDK's server-side operations: account status, registration, card
 * download, balances, account lists and details, card blocking, PIN changes, transaction log and
 * mini statement queries, login, key replenishment and OTP resend. Most operations return void and
 * report their outcome through the callback or listener passed as the last argument, so callers
 * must treat them as asynchronous. The card lookups and the auth token getter return their result
 * directly instead. A few lifecycle calls (log out, starting and stopping the Kcm client service,
 * topic and token registration, transaction key replenishment) take no callback, so the caller
 * gets no completion or failure signal from them.
 */
package com.bradavio.konapayment.sdk.storage;

import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback;
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback;
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceInfoCallback;
import com.bradavio.konapayment.sdk.callback.DfsTransactionLogCallback;
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback;
import com.bradavio.konapayment.sdk.callback.StatusCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.StringResultListener;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.model.AspAdditionalData;
import com.bradavio.konapayment.sdk.map.client.model.TransactionLogSearchCriteriaContent;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback;
import com.bradavio.konapayment.sdk.model.data.ActivationRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.LoginData;
import com.bradavio.konapayment.sdk.model.data.OtpData;

import java.util.List;

public interface BackendService {
  void checkUserAccountStatus(String customerId, StatusCallback callback);

  void customerSelfRegistration(
      String accountId,
      String accountType,
      AspAdditionalData additionalData,
      VoidCallback callback);

  void downloadKonaPayCard(String customerId, StringResultCallback callback);

  void getKonaPayBalance(DigitizedCard digitizedCard, BalanceInfoCallback callback);

  void getAvailableAccountList(
      AvailableAccountListRequest availableAccountListRequest, AvailableAccountListCallback callback);

  /**
   * The list is passed through as given; the interface itself puts no rule on its contents or on
   * whether it may be empty.
   */
  void getAccountListWithBalance(List<String> emptyList, AccountListWithBalanceCallback callback);

  void getAccountDetails(
      AccountDetailsRequest accountDetailsRequest, AccountDetailsCallback callback);

  void getAccountDetailsByAccountNumber(
      RecipientAccountDetailRequest recipientAccountDetailRequest,
      RecipientAccountDetailCallback callback);

  /**
   * Takes the card object itself rather than an id, together with a free-text reason, and reports
   * only success or failure through the VoidCallback.
   */
  void doCardBlock(DigitizedCard digitizedCard, String reason, VoidCallback callback);

  /**
   * PIN values arrive as opaque strings; nothing in the contract says how they are encoded, so
   * caller and implementation must agree on it.
   */
  void resetPin(
      String oldEncPin, String newEncCksn, String encryptedNonce, VoidCallback callback);

  /**
   * Unlike the PIN methods around it, this one reports through a StringResultListener, so its
   * outcome carries a string value rather than a bare success signal.
   */
  void setKonaPaymentUserPin(
      String encryptedOldPin, String encryptedPinIv, String encryptionType, StringResultListener listener);

  void generateDeviceChangeTokenDfs(VoidCallback callback);

  void downloadDfsCard(StringResultCallback callback);

  void changeDfsPin(String encryptedOldPin, String encryptedNewPin, VoidCallback voidCallback);

  /**
   * Paging is expressed as a page number plus a page size; the contract does not fix whether page
   * numbers start at zero or one.
   */
  void inquiryDfsTransactionLog(
      List<TransactionLogSearchCriteriaContent> transactionSearchDetailsRequestList,
      int pageNo,
      int pageSize,
      DfsTransactionLogCallback callback);

  /**
   * Has no callback and no return value, so callers cannot tell from this interface when logout
   * has finished or whether it failed.
   */
  void performLogOut();

  void performInitializationDfs(ActivationRequest activationRequest, VoidCallback callback);

  void startKcmClientService();

  void stopKcmClientService();

  void registerRnsTopicListAndSendFcmTokenToServerIfRequired();

  void inquiryBankAsiaMiniStatement(DigitizedCard digitizedCard, DfsTransactionLogCallback callback);

  void inquiryNonDigitizedAccountMiniStatement(String nonDigitalAccNo, DfsTransactionLogCallback callback);

  /**
   * Returns synchronously, unlike the callback-based network operations, so it suits reading card
   * data already held on the device.
   */
  List<DigitizedCard> getAllCardList();

  List<DigitizedCard> getAllActiveCards();

  /**
   * One of two single-card lookups; this one keys on the digitized card id, while getCardByPar
   * keys on a different identifier.
   */
  DigitizedCard getCardByCardId(String digitizedCardId);

  String getNewXAuthToken();

  void digitizeAccount(OtpData otpData, StringResultCallback callback);

  List<DigitizedCard> getAllCardsExceptBasicCard();

  DigitizedCard getCardByPar(String digitizedCardPar);

    void login(LoginData loginData, LoginCallback loginCallback);

    /**
     * Replenish key associated with the given card.
     *  @param digitizedCardId the id of the card whose key needs to be replenished
     * @param callback the callback to be invoked when replenish key processing is over
     */
    void replenishKey(String digitizedCardId, VoidCallback callback);

    /**
     * Takes no callback, so any replenishment it triggers runs without reporting back to the
     * caller.
     */
    void replenishTransactionKeyIfRequired(String consumerId);

  void resendOtpForBkash(VoidCallback callback);
}
