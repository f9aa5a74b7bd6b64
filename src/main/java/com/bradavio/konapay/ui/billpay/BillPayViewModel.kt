/*
 * Loads and removes saved bill-payment beneficiaries through WalletApi and reports each outcome as
 * a MessageEvent on messageBroadcaster. Both calls check connectivity first and emit NO_INTERNET
 * instead of calling the API when offline. Only the fetch brackets its work with
 * SHOW_PROGRESS_VIEW and HIDE_PROGRESS_VIEW, and it also keeps the last fetched list in
 * billerBeneficiaryList.
 */
package com.bradavio.konapay.ui.billpay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.data.BeneficiarySearchParam
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType
import com.bradavio.konapayment.sdk.map.client.model.BeneficiaryData
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class BillPayViewModel @Inject constructor(
        context: Application,
        private val dfsServiceProvider: WalletApi,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    /**
     * Null until a fetch succeeds, and set back to null when a successful response carries no
     * list.
     */
    var billerBeneficiaryList: List<BeneficiaryData>? = null
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    /**
     * Searches only BILL_PAYMENT beneficiaries for the given product. The progress view is shown
     * first, and every path emits HIDE_PROGRESS_VIEW before its result event.
     */
    fun fetchBeneficiaryList(productId: Long) {
        messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        if(UiHelper.isConnectedToInternet()){
            dfsServiceProvider.searchBeneficiary(
                    BeneficiarySearchParam.builder()
                            .beneficiaryType(BeneficiaryType.BILL_PAYMENT)
                            .productId(productId)
                            .build(),
                    object : ApiResponseCallback<BeneficiaryListResponse> {
                        override fun onFailure(cause: ApiGateWayResponse?) {
                            messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            messageBroadcaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_FAILURE)
                        }

                        override fun onSuccess(data: BeneficiaryListResponse?) {
                            messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                            // toMutableList copies the response list, so the stored list does not
                            // share the response's instance.
                            billerBeneficiaryList = data?.beneficiaryList?.toMutableList()

                            // The same list is sent as the event payload, so observers need not
                            // read billerBeneficiaryList.
                            messageBroadcaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_SUCCESS, billerBeneficiaryList)
                        }
                    })
         }else{
            messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }

    /**
     * Emits no progress events. On failure, the event carries the gateway message, or null when
     * the cause is null.
     */
    fun removeBeneficiary(beneficiaryId:Long){
        if(UiHelper.isConnectedToInternet()){
            dfsServiceProvider.removeBeneficiary(
                    beneficiaryId,
                    object : ApiResponseCallback<ApiGateWayResponse> {
                        override fun onFailure(cause: ApiGateWayResponse?) {
                            messageBroadcaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_FAILURE, cause?.message)
                        }

                        override fun onSuccess(ignore: ApiGateWayResponse) {
                            messageBroadcaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_SUCCESS)
                        }
                    })
        }else{
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }
}
