/*
 * Extends TransactionViewModel with a top-up request. It checks connectivity and the entered
 * transaction data, builds a UssdTransactionParam from view-model state, and hands it to
 * dfsServiceProvider together with the source card id. Progress, scrim and failure states reach
 * the UI only as MessageEvents on messageBroadcaster. A successful response goes on to
 * checkIfTxOptRequired under the TOP_UP category.
 */
package com.bradavio.konapay.ui.transaction

import com.bradavio.dfs.sdk.data.UssdTransactionParam
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.dfs.sdk.enums.UserRole
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.TxResultCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

fun TransactionViewModel.topUp() {
    // Progress is announced before the checks, so each early return below is followed by its own
    // event on the same broadcaster.
    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
    if (!UiHelper.isConnectedToInternet()) {
        messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
        return
    }

    if (!isTxInfoValid()) {
        messageBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE, errorMessage)
        return
    }

    val topUpRequest = UssdTransactionParam()

    // Display formatting is stripped from the receiver number and the amount so the request gets
    // the plain values rather than the on-screen text.
    topUpRequest.destinationMobileNo = DisplayFormatter.clearFormatting(receiverAccNo.get())
    topUpRequest.pin = txInputPin
    topUpRequest.txAmount = DisplayFormatter.clearAmountTextFormatting(txAmount.get())
    topUpRequest.role = UserRole.getUserRoleFromUserType(konaPaymentDataProvider.userBasicData.userType)
    topUpRequest.ussdAccountType = this.ussdAccountType
    topUpRequest.destinationMno = this.mnoType.value?.valueString
    topUpRequest.otp = this.otp
    topUpRequest.otpReferenceNo = this.otpReferenceNo
    topUpRequest.trxId = this.trxId
    topUpRequest.serviceId = source.digitizedCard.serviceId

    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)
    // A null card id is sent as an empty string rather than stopping the call.
    dfsServiceProvider.topUpByKonaPay(source.digitizedCard.cardId ?: "", topUpRequest,
        object : TxResultCallback {

            override fun onSuccess(txResponse: TxResponse) {
                checkIfTxOptRequired(TxContext(TransactionCategory.TOP_UP), txResponse)
            }

            override fun onFailure(errorCode: String?, message: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.TOP_UP_FAILURE, message)
            }
        })
}
