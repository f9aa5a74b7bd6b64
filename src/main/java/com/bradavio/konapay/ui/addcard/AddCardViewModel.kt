/*
 * Looks up account details for a new card. onSubmit joins the form fields with the stored NID and
 * the selected cardType into an AccountDetailsRequest and sends it through WalletApi. The UI
 * receives a progress event first, then either success or failure with the server message.
 */
package com.bradavio.konapay.ui.addcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.AccountDetailsResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class AddCardViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    private val konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    /**
     * Empty until a lookup succeeds; a null response or a missing reference also gives an empty
     * string.
     */
    var otpRefNo = ""
    /**
     * Must be set before onSubmit, or the request is sent with a null account type.
     */
    var cardType: AccountType? = null

    var errorMsgRefId = 0
        private set

    internal val messageEventSender = SingleLiveEvent<MessageEvent>()


    fun onSubmit(accountHolderName: String?, accountNo: String?, dob: String?, mobileNo: String?) {

        val request = AccountDetailsRequest()
        request.accountHolderName = accountHolderName
        request.accountNo = accountNo
        request.dob = dob
        request.mobileNo = mobileNo
        request.nid = konaPaymentDataProvider.  userBasicData.nidNumber
        request.accountType = cardType?.code

        // Sent before the network call, so progress shows while the callback is pending.
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        dfsServiceProvider.getAccountDetails(request, object : AccountDetailsCallback {
            override fun onFailure(code: String?, message: String?) {
                // Only the message is forwarded; the failure code is dropped.
                messageEventSender.value = MessageEvent(UiEvent.GET_ACCOUNT_DETAILS_FAILURE, message)

            }

            override fun onSuccess(response: AccountDetailsResponse?) {
                otpRefNo = response?.otpReferenceNumber.orEmpty()

                messageEventSender.value = MessageEvent(UiEvent.GET_ACCOUNT_DETAILS_SUCCESS)

            }


        })

    }

    /**
     * Each getter reads userBasicData from the local store on every call rather than caching it.
     */
    fun getUserName(): String? {
        return konaPaymentDataProvider.userBasicData.name
    }

    fun getUserMobileNumber(): String {
        return konaPaymentDataProvider.userBasicData.mobileNumber
    }

    fun getUserDateOfBirth(): String {
        return konaPaymentDataProvider.userBasicData.dateOfBirth
    }


}
