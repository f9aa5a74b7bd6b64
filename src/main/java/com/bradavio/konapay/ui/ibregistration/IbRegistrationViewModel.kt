/*
 * Sends an internet banking registration request through WalletApi and reports its progress and
 * outcome to the UI as one-shot MessageEvents. doIBRegistration first checks connectivity. If the
 * device is offline it only emits NO_INTERNET and makes no API call. Otherwise it emits
 * SHOW_PROGRESS_DIALOG, and then the callback emits either a failure or a success event. On
 * success it also saves a PENDING registration status in AppPreferences. getAllCBSAccount
 * separately supplies the core banking accounts the user can pick from.
 */
package com.bradavio.konapay.ui.ibregistration

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.model2.IbRegistrationStatus
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.requests.IBRegistrationRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class IbRegistrationViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    val preferenceRepository: AppPreferences,
    dfsRepository: DataRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: LocalDataStore,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(
    context
) {

    /**
     * Not assigned in this class; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iBRegistrationInfo: IBRegistrationInfo

    /**
     * SingleLiveEvent is used so that each progress or result message reaches the UI as a separate
     * event.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> =
        SingleLiveEvent()

    val maskedAccountNumber = ObservableField<String>()

    fun doIBRegistration(ibRegistrationRequest: IBRegistrationRequest) {
        if (UiHelper.isConnectedToInternet()) {
            messageEventSender.value =
                MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
            dfsServiceProvider.doIBRegistration(ibRegistrationRequest,
                object : ApiResponseCallback<ApiGateWayResponse> {
                    override fun onFailure(response: ApiGateWayResponse?) {
                        // When the failure response is null, the event carries a null message.
                        messageEventSender.value =
                            MessageEvent(
                                UiEvent.IB_REGISTRATION_FAILURE,
                                response?.message
                            )
                    }

                    override fun onSuccess(response: ApiGateWayResponse) {
                        // The status is written before the success event is sent, so an observer
                        // that reads preferences on success already sees PENDING.
                        preferenceRepository.putIBRegistrationStatus(IbRegistrationStatus.PENDING.code)
                        messageEventSender.value =
                            MessageEvent(
                                UiEvent.IB_REGISTRATION_SUCCESS,
                                response
                            )
                    }

                }

            )
        } else {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
        }
    }

    fun getAllCBSAccount(): List<DigitizedCard> {
        // The list is reversed before filtering, so core banking accounts come out in the opposite
        // order: for cards [A core, B other, C core] the result is [C, A].
        return dfsServiceProvider.getAllCardsExceptBasicCard()
            .asReversed()
            .filter { digitizedCard -> digitizedCard.cardType == AccountType.CORE_BANKING_ACCOUNT }
    }
}
