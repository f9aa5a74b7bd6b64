/*
 * Holds the state of a bank-transfer recipient flow and fetches the bank data it needs. Remote
 * lookups go through WalletApi after an internet check, and each result's logo path is rewritten
 * to an absolute URL using the remote-config base URL. Results and errors reach the screen as
 * events on messageBroadcaster, except the bank list, which is published on listOfBank. Saved
 * accounts come from the local repository and are published on savedBankList. recipientPickerType
 * must be set before getBankList or any caller that reads it with !! runs.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.BankInfoListener
import com.bradavio.dfs.sdk.callback.BankListListener
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.model.BankAccount
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model.SourceData
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.SourceType
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class BeftnViewModel @Inject constructor(
  context: Application,
  private val dfsServiceProvider: WalletApi,
  dfsRepository: DataRepository,
  val localDataRepository: LocalDataRepository,
  konaPaymentDataProvider: LocalDataStore,
  val firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

  /**
   * Last bank returned by the routing-number lookup; null until one succeeds, and it may stay null
   * even after a success event.
   */
  var mBankInfo: BankInfo? = null
  /**
   * Set by the host screen before use; reading it earlier throws.
   */
  lateinit var source: SourceData
  var recipientPickerType: ActionType? = null
  var destinationAccountType: SourceType? = null
  /**
   * Carries one-off UI signals such as no internet, progress and fetch results to the observing
   * screen.
   */
  val messageBroadcaster = SingleLiveEvent<MessageEvent>()
  var savedBankList = MutableLiveData<List<BankAccount>>()
    /**
     * The setter is private so callers cannot swap the LiveData instance that screens observe;
     * they can still post values to it.
     */
    private set
  var listOfBank = MutableLiveData<List<BankInfo>>()
    private set

  fun getBankInfoByRoutingNumber(routingNo: String) {
    // check for internet connection
    if (!UiHelper.isConnectedToInternet()) {
      messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
      return
    }

    // show progress-view
    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

    dfsServiceProvider.getBankInfoForBftn(routingNo, object : BankInfoListener {
      override fun onSuccess(bankInfo: BankInfo?) {
        mBankInfo = bankInfo
        // The service may report success with a null bank, so the logo URL is only rewritten when
        // there is one.
        if (mBankInfo != null) {
          mBankInfo!!.logoUrl =
            DisplayFormatter.getAbsoluteUrl(firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"), bankInfo?.logoUrl ?: "")
        }
        // Sent even when the bank is null, so observers must null-check mBankInfo.
        messageBroadcaster.value = MessageEvent(UiEvent.BANK_INFO_FETCH_SUCCESS)
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadcaster.value = MessageEvent(UiEvent.BANK_INFO_FETCH_FAILED, errorMessage)
      }
    })
  }

  fun getBankList() {
    // check for internet connection
    if (!UiHelper.isConnectedToInternet()) {
      messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
      return
    }
    // The picker type's enum name selects which bank list the service returns; a null type throws
    // here.
    dfsServiceProvider.getBankList(recipientPickerType!!.name, object : BankListListener {
      override fun onSuccess(bankList: MutableList<BankInfo>?) {
        if (bankList != null) {
          // Every bank's relative logo path is replaced with an absolute URL before the list is
          // published.
          for (bankInfo in bankList)
            bankInfo.logoUrl =
              DisplayFormatter.getAbsoluteUrl(firebaseRemoteConfig.getString("DOCUMENT_BASE_URL"), bankInfo.logoUrl)
        }
        // Success is reported only through listOfBank, not through messageBroadcaster.
        listOfBank.value = bankList!!
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        messageBroadcaster.value = MessageEvent(UiEvent.BANK_LIST_LOAD_FAILURE, errorMessage)
      }
    })

  }

  /**
   * Publishes the fetched list on savedBankList so observers refresh, and also returns it. A
   * transferType that matches none of the three names leaves the previous value in place.
   */
  fun getSavedBankAccountList(transferType: String): List<BankAccount> {
    if (transferType == ActionType.BEFTN.name) {
      savedBankList.value = localDataRepository.fetchBEFTNAccountList(transferType)
    } else if (transferType == ActionType.RTGS.name) {
      savedBankList.value = localDataRepository.fetchRTGSAccountList(transferType)
    } else if (transferType == ActionType.NPSB.name) {
      savedBankList.value = localDataRepository.fetchRTGSAccountList(transferType)
    }
    return savedBankList.value!!
  }

}
