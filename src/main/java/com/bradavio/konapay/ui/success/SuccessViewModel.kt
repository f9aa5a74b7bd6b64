/*
 * Holds the state behind the transaction-success screens and connects them to the local
 * repository, the stored user data and the wallet API. Callers assign the lateinit fields, such as
 * recipientData and recipientPickerType, before calling the methods that read them. The load
 * methods then fill the string lists from the repository. moreDetails turns the transaction time
 * into a numeric receipt time and asks the API for transaction details. The outcome reaches
 * observers as a MessageEvent through messageEventSender. saveBeneficiary sends a creation request
 * and discards its result.
 */
package com.bradavio.konapay.ui.success

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.data.BeneficiaryCreationParam
import com.bradavio.dfs.sdk.model.MerchantProfile
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model.TxSuccessContent
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.callback.TxDetailsCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxDetailsInfoResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class SuccessViewModel @Inject constructor(
  context: Application,
  loacalDataRepository: LocalDataRepository,
  konaPaymentDataProvider: LocalDataStore,
  dfsServiceProvider: WalletApi
) : AndroidViewModel(context) {
  private val application = context
  val loacalDataRepository = loacalDataRepository
  private val konaPaymentDataProvider = konaPaymentDataProvider
  private val dfsServiceProvider = dfsServiceProvider

  /**
   * Carries the receipt success and failure events that moreDetails posts from its callback.
   */
  internal val messageEventSender = SingleLiveEvent<MessageEvent>()
  /**
   * The load methods append to these lists and never clear them, so a second call adds duplicate
   * entries.
   */
  val savedAccountList = ArrayList<String>()

  val savedRecipientList = ArrayList<String>()
  val savedBankAccountList = ArrayList<String>()
  var trxSuccessContent: TxSuccessContent? = null
  var recipientPickerType: ActionType? = null
  /**
   * These lateinit fields throw UninitializedPropertyAccessException if read before assignment.
   * For example, isItA2W_OwnTransfer reads recipientData, and loadSavedRecipientList reads it in
   * its A2A_OTHER branch.
   */
  lateinit var recipientData: SourceData
  lateinit var sourceData: SourceData
  lateinit var merchant: MerchantProfile
  lateinit var bankInfo: BankInfo
  var a2wDestinationAccountOwnerType: String? = null
  lateinit var beneficiaryInfo: BeneficiaryCreationParam


  /**
   * The pattern expects a day, an English month abbreviation, a year, a 12-hour time with
   * milliseconds, an AM/PM marker and a numeric zone offset. Input whose start does not match
   * makes parse throw ParseException.
   */
  fun getDateForReceipt(input: String): String {
    val df = SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH)
    val date = df.parse(input)
    val dateString = UiHelper.getFormattedDateTimeFromDate(application, date)
    return dateString
  }

  /**
   * Appends the account number of every merchant stored in the repository.
   */
  fun getSavedMerchantList() {
    val merchantList = loacalDataRepository.fetchAllMerchant()
    for (merchant in merchantList) {
      savedAccountList.add(merchant.accountNo)
    }
  }

  /**
   * Clears formatting on both sides so that separators or spacing in either number do not affect
   * the match. True means the recipient account is the user's own mobile number.
   */
  fun isItA2W_OwnTransfer(): Boolean {
    return DisplayFormatter.clearFormatting(recipientData.accountNumber).equals(DisplayFormatter.clearFormatting(
        konaPaymentDataProvider.userBasicData.mobileNumber
    ))
  }

  fun moreDetails(trxSuccessContent: TxSuccessContent) {
    val receiptTime = getDateForReceipt(trxSuccessContent.txTime)
    // The formatted receipt time is converted with toLong, so fromateDateForReceipt must return a
    // purely numeric string. Otherwise toLong throws NumberFormatException before any request is
    // sent.
    val formattedReceiptDate = UiHelper.fromateDateForReceipt(receiptTime).toLong()
    dfsServiceProvider.txDetailsInfo(trxSuccessContent.cardPar, formattedReceiptDate, trxSuccessContent.txId,
        object : TxDetailsCallback {
          override fun onSuccess(result: TxDetailsInfoResponse?) {
            // A successful call with a null result posts no event, so observers hear nothing in
            // that case.
            if (result != null) {
              messageEventSender.setValue(MessageEvent(UiEvent.GET_TRANSACTION_RECEIPT_SUCCESS,
                  null, null, null, result))
            }
          }

          override fun onFailure(response: ApiGateWayResponse?) {
            // The failure event carries the response message, or null when the response itself is
            // null.
            messageEventSender.setValue(MessageEvent(UiEvent.GET_TRANSACTION_RECEIPT_FAILURE,
                response?.message))
          }

        })
  }

  /**
   * send saved beneficiary request to server
   */
  fun saveBeneficiary(beneficiaryParam: BeneficiaryCreationParam) {
    // The EmptyResponseCallback drops both outcomes, so callers never learn whether the
    // beneficiary was created.
    dfsServiceProvider.createBeneficiary(beneficiaryParam, EmptyResponseCallback())
  }

  /**
   * Callback that ignores the outcome of the beneficiary request.
   */
  internal class EmptyResponseCallback : ApiResponseCallback<ApiGateWayResponse> {
    override fun onSuccess(ignore: ApiGateWayResponse) {
    }

    override fun onFailure(response: ApiGateWayResponse?) {
      // Do nothing
    }
  }

  fun loadSavedBankAccountList() {
    // Appends the account number of every saved bank account.
    val accounts = loacalDataRepository.getAllSavedAccount()
    for (account in accounts) {
      savedBankAccountList.add(account.accountNumber)
    }
  }

  fun loadSavedRecipientList() {
    // For A2A_OTHER, the lookup key is the picker type string followed by the transaction mode
    // derived from the recipient card's type. Every other picker type is looked up by its type
    // alone. A null picker type fails the equals check and passes null as the type. Both branches
    // fetch at most three recent transactions.
    val recentTx = if (recipientPickerType?.type.equals(ActionType.FUND_TRANSFER_A2A_OTHER.type)) {
      val cardType = recipientData.digitizedCard.cardType
      val type = UiHelper.getTxModeByCardType(cardType)
      loacalDataRepository.getRecentTransactionByTypeAndLimit(
          recipientPickerType?.type + type,
          3
      )
    } else {
      loacalDataRepository.getRecentTransactionByTypeAndLimit(recipientPickerType?.type, 3)
    }
    for (recipient in recentTx) {
      // Numbers are stored without formatting so they compare directly with other cleared numbers.
      savedRecipientList.add(DisplayFormatter.clearFormatting(recipient.recipientNo))
    }
  }

}
