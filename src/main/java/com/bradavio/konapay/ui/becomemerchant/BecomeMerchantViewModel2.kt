/*
 * Asks the wallet service to generate a QR code, with a PDF, for the stored user, and reports back
 * to the screen. generateQRForMerchant first posts a progress event and then calls generateQR. On
 * success the response is stored in mQRData and a success event follows. On failure a failure
 * event carries the message. getMerchantData separately copies merchant details from the local
 * store and must be called before merchantInfoData holds them.
 */
package com.bradavio.konapay.ui.becomemerchant

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradavio.dfs.sdk.callback.QrGenerateListener
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.model.requests.QRGenerateRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.QRGenerateResponse
import com.bradavio.konapayment.sdk.model.data.MerchantData2
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class BecomeMerchantViewModel2 @Inject constructor(
    context: Application,
    dfsServiceProvider: WalletApi,
    localDataRepository: LocalDataRepository,
    konaPaymentDataProvider: LocalDataStore,
    preferenceRepository: AppPreferences
) : AndroidViewModel(context) {
    private val dfsService: WalletApi = dfsServiceProvider
    private val paymentDataProvider: LocalDataStore = konaPaymentDataProvider

    /**
     * One-shot UI events: progress, QR success and QR failure with its message.
     */
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Typed nullable, but lazy always builds a non-null MutableLiveData on first access.
     */
    val mQRData: MutableLiveData<QRGenerateResponse>? by lazy { MutableLiveData<QRGenerateResponse>() }

    /**
     * Read-only view of the same object, cast back to a non-null type.
     */
    internal val qrData: LiveData<QRGenerateResponse> get() = mQRData as MutableLiveData<QRGenerateResponse>

    /**
     * Holds an empty default MerchantData2 until getMerchantData runs.
     */
    internal var merchantInfoData: MerchantData2 = MerchantData2()
        private set
    fun generateQRForMerchant() {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        with(QRGenerateRequest()) {
            // The user id is read from the store at call time, so it reflects whatever the store
            // holds then.
            mapUserId = paymentDataProvider.userBasicData.userId
            isPdfRequired = true
            // Inside with, this is the request being built.
            dfsService.generateQR(this, object : QrGenerateListener {
                override fun onFailure(errorCode: String?, message: String?) {
                    messageEventSender.value = MessageEvent(
                        UiEvent.GENERATE_QR_FAILURE,
                        message
                    )
                }

                override fun onSuccess(merchantQrResponse: QRGenerateResponse?) {
                    // The response is stored before the success event is posted, so an observer
                    // reacting to that event can already read qrData. A null response is stored as
                    // null.
                    mQRData?.value = merchantQrResponse
                    messageEventSender.value = MessageEvent(UiEvent.GENERATE_QR_SUCCESS)
                }
            })
        }
    }

    internal fun getMerchantData() {
        merchantInfoData = paymentDataProvider.merchantInfoData
    }
}
