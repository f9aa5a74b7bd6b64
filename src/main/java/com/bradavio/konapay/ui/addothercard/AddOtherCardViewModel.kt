/*
 * Holds the add-card form state: the account type chosen by the caller and the OTP reference
 * number returned by the backend. onSubmit builds an account-details request from the form values
 * and the card type, emits a progress event, and calls WalletApi asynchronously. On success it
 * stores the OTP reference number and emits a success event. On failure it emits a failure event
 * that carries the server message. The activity observes messageEventSender and later reads
 * otpRefNo and cardType to start OTP verification.
 */
package com.bradavio.konapay.ui.addothercard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountDetailsResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class AddOtherCardViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    val errorMsgRefId = 0
    /**
     * Set by the activity from its intent. If it stays null, the request is sent with a null
     * account type.
     */
    var cardType: AccountType? = null
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    /**
     * Stays empty until a successful response provides a reference number.
     */
    var otpRefNo = ""

    fun onSubmit(
        accountHolderName: String,
        accountNo: String,
        expireDate: String,
        mobileNo: String
    ) {

        val request = AccountDetailsRequest()
        request.setAccountHolderName(accountHolderName)
        request.setAccountNo(accountNo)
        request.setExpireDate(expireDate)
        request.setMobileNo(mobileNo)
        request.setAccountType(cardType?.code)

        // The progress event is sent before the asynchronous call, so the button shows progress
        // while the request is pending.
        messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))

        dfsServiceProvider.getAccountDetails(request,
            object : AccountDetailsCallback {
                override fun onSuccess(response: AccountDetailsResponse?) {
                    // A null response or a missing reference number leaves the value empty, yet
                    // the success event is still sent.
                    otpRefNo = response?.otpReferenceNumber?:""
                    messageEventSender.setValue(MessageEvent(UiEvent.GET_ACCOUNT_DETAILS_SUCCESS))

                }

                // accountTypeCode is ignored. A null message makes the activity show its fallback
                // text.
                override fun onFailure(accountTypeCode: String?, message: String?) {
                    messageEventSender.setValue(MessageEvent(UiEvent.GET_ACCOUNT_DETAILS_FAILURE, message))
                }
            })
    }
}
