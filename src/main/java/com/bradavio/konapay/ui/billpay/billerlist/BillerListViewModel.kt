/*
 * Loads the billers offered by the wallet service and publishes them as list items, and fetches
 * the bill details of one chosen biller. Both requests first check connectivity, then report
 * progress, errors and completion through messageEventSender as MessageEvent values. The raw
 * biller data is kept in allBillers, and each logo path is made absolute against the
 * DOCUMENT_BASE_URL remote-config value. mergeBillerList then wraps each entry into billerList. A
 * successful bill-detail fetch with attributes replaces the contents of the shared BillPaymentData
 * instance.
 */
package com.bradavio.konapay.ui.billpay.billerlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.model.BillerListItem
import com.bradavio.konapay.service.SharedPreferencesStore
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.BillDetailCallback
import com.bradavio.konapayment.sdk.callback.BillerListCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.BillerData
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillerListResponse
import javax.inject.Inject

class BillerListViewModel @Inject constructor(
  context: Application,
  val firebaseRemoteConfig: FirebaseRemoteConfig,
  private val dfsServiceProvider: WalletApi,
  private val preferenceRepository: SharedPreferencesStore
) : AndroidViewModel(context), LifecycleObserver {

    /**
     * Raw biller data from the last fetch. It is reset to empty on failure, and mergeBillerList
     * rebuilds billerList from it.
     */
    var allBillers: List<BillerData> = ArrayList()
    /**
     * Set to an empty list on failure, so observers get an empty list rather than keeping the
     * previous one.
     */
    val billerList = MutableLiveData<List<BillerListItem>>()
    /**
     * Carries UI events for progress, errors and no-connection states, together with an optional
     * server message.
     */
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    fun getAllBillerList() {
        // Without a connection no request is made and only NO_INTERNET is emitted; billerList
        // keeps its previous value.
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getAllBillerList(object : BillerListCallback{
            override fun onFailure(response: ApiGateWayResponse?) {
                allBillers = ArrayList()
                // Progress is hidden before the error message is sent, and the list is cleared
                // last.
                messageEventSender.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                messageEventSender.value = MessageEvent(
                    UiEvent.SIMPLE_ERROR_MESSAGE, response?.message)
                billerList.value = ArrayList()
            }

            override fun onSuccess(response: BillerListResponse?) {
                messageEventSender.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                // A null response or null content gives an empty list, so mergeBillerList then
                // publishes an empty billerList.
                allBillers = response?.content ?: ArrayList()
                for(billerData in allBillers) {
                    // Rewrites each logoUrl in place with the remote-config base URL, reading the
                    // config value once per biller.
                    billerData.logoUrl = DisplayFormatter.getAbsoluteUrl(firebaseRemoteConfig.getString(
                        "DOCUMENT_BASE_URL"), billerData.logoUrl)
                }
                mergeBillerList()
            }

        })
    }

    fun getBillDetail(billerData: BillerData) {
        // Fetched before the connectivity check, but only changed on a successful response that
        // has attributes.
        val billPaymentData = BillPaymentData.instance
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.SHOW_NO_INTERNET_AVAILABLE_VIEW)
            return
        }
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        // The biller id is sent as a string, together with the stored current language.
        dfsServiceProvider.getBillDetail(
            billerData.id.toString(),
            preferenceRepository.getCurrentLanguage(),
            object : BillDetailCallback{
                override fun onFailure(response: ApiGateWayResponse?) {
                    messageEventSender.value = MessageEvent(
                        UiEvent.NO_ATTRIBUTE_FOUND, response?.message)
                    messageEventSender.value =
                        MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                }

                override fun onSuccess(response: BillDetailResponse?) {
                    if (response != null) {
                        // A missing or empty attribute list is treated like a failure: the same
                        // two events are sent, but without a server message.
                        if (response.productAttributeResponses == null || response.productAttributeResponses.size == 0) {
                            messageEventSender.value =
                                MessageEvent(UiEvent.NO_ATTRIBUTE_FOUND)
                            messageEventSender.value =
                                MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                        } else {
                            // Clearing before saving keeps the shared instance limited to this
                            // response.
                            billPaymentData.clearData()
                            billPaymentData.saveBillDetail(response)
                            messageEventSender.value =
                                MessageEvent(UiEvent.BILL_PAY_ATTRIBUTES_RETRIEVED)
                        }
                    }
                }

            })
    }

    /**
     * Builds a new list with one BillerListItem per entry of allBillers, in the same order.
     */
    fun mergeBillerList() {
        val finalBillerList = ArrayList<BillerListItem>()
        if (allBillers.size > 0) {
            for (aBiller in allBillers) {
                finalBillerList.add(BillerListItem(aBiller))
            }
        }
        billerList.value = finalBillerList
    }


    /**
     * Refreshing repeats the full fetch, including the connectivity check and the progress events.
     */
    fun updateBillerList() {
        getAllBillerList()
    }


}
