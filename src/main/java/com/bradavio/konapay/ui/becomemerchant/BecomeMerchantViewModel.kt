/*
 * Builds a merchant upgrade request from the entered shop name and address, the stored user id and
 * fixed field values, and sends it through WalletApi. Progress and results are reported as
 * MessageEvents on messageEventSender, which the activity observes. SHOW_PROGRESS_VIEW is posted
 * before the call. The success or failure event follows from whichever ApiGatewayListener callback
 * the API invokes.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.callback.ApiGatewayListener
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.card2.PaymentBrand
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.requests.BecomeMerchantRequest
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class BecomeMerchantViewModel @Inject constructor(
  context: Application,
  private var dfsServiceProvider: WalletApi,
  localDataRepository: LocalDataRepository,
  private val konaPaymentDataProvider: LocalDataStore,
  preferenceRepository: AppPreferences
) : AndroidViewModel(context) {

  /**
   * The setter is private, so only this view model posts events; screens can only observe them.
   */
  internal var messageEventSender = SingleLiveEvent<MessageEvent>()
    private set

  fun sendMerchantRequest(
    shopName: String,
    shopAddress: String
  ) {

    messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

    // run sets up the new request in place and returns it as its last expression.
    val request = BecomeMerchantRequest().run {
      // The user id is read from local storage when the request is sent, not when the view model
      // is created.
      mapUserId = konaPaymentDataProvider.userBasicData.userId
      // this. picks the request property over the parameter of the same name.
      this.shopAddress = shopAddress
      this.shopName = shopName
      tinNumber = "112233"
      tradeLicenseNumber = "333333"
      merchantAccountType = PaymentBrand.MC.code
      this
    }

    dfsServiceProvider.requestCustomerToMerchant(request, object :
      ApiGatewayListener {
      override fun onSuccess(data: ApiGateWayResponse) {
        messageEventSender.value = MessageEvent(UiEvent.MERCHANT_REQUEST_SUCCESS)
      }

      override fun onFailure(errorCode: String?, errorMessage: String?) {
        // The error message is passed as the event's argument so the screen can show it in its
        // error dialog.
        messageEventSender.value =
            MessageEvent(UiEvent.MERCHANT_REQUEST_FAILURE, errorMessage)
      }
    })
  }

}
