/*
 * Extension functions on TransactionViewModel run the credit card bill flow: they list saved
 * card-bill beneficiaries, look up billing info for a card number, pay a bill with a PIN, and
 * remove a beneficiary. Each one calls UiHelper.isConnectedToInternet before using
 * dfsServiceProvider. Outcomes are reported by assigning MessageEvent values to
 * messageBroadcaster.value. A successful payment is the exception: it goes to checkIfTxOptRequired
 * instead. payCreditCardBill reads everything except the PIN from cardBillInput, so that state
 * must be filled before it is called.
 */
package com.bradavio.konapay.ui.cardbill

import com.bradavio.dfs.sdk.data.BeneficiarySearchParam
import com.bradavio.dfs.sdk.data.CreditCardBillPaymentParam
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.model2.Currency
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.enums.BeneficiaryType
import com.bradavio.konapayment.sdk.map.client.model.responses.BeneficiaryListResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillPaymentResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.CreditCardBillingInfoResponse

fun TransactionViewModel.fetchCreditCardBeneficiaryList() {
    if (UiHelper.isConnectedToInternet()) {
        val beneficiarySearchParam = BeneficiarySearchParam.builder()
                .beneficiaryType(BeneficiaryType.CREDIT_CARD_BILL_PAYMENT)
                .build()
        dfsServiceProvider.searchBeneficiary(beneficiarySearchParam,
                object : ApiResponseCallback<BeneficiaryListResponse> {
                    override fun onSuccess(beneficiaryListResponse: BeneficiaryListResponse?) {
                        // The list is kept on the view model as well as sent with the success
                        // event. A null response or null list leaves the field null, and the event
                        // then carries null.
                        this@fetchCreditCardBeneficiaryList.cardBillPaymentBeneficiaryList = beneficiaryListResponse?.beneficiaryList?.toMutableList()
                        messageBroadcaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_SUCCESS,
                                this@fetchCreditCardBeneficiaryList.cardBillPaymentBeneficiaryList)
                    }

                    override fun onFailure(apiGateWayResponse: ApiGateWayResponse?) {
                        messageBroadcaster.value = MessageEvent(UiEvent.GET_BENEFICIARY_LIST_FAILURE, apiGateWayResponse?.message)
                    }

                })
    } else {
        messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
    }
}

fun TransactionViewModel.fetchCreditCardBillingInfo(cardNo: String) {
    if (UiHelper.isConnectedToInternet()) {
        // Unlike the beneficiary list fetch, this sends a progress event before the request
        // starts.
        messageBroadcaster.value = MessageEvent(UiEvent.GET_CARD_BILL_PAYMENT_INFO_PROGRESS)
        dfsServiceProvider.getCreditCardBillingInfo(cardNo, object : ApiResponseCallback<CreditCardBillingInfoResponse?> {
            override fun onSuccess(response: CreditCardBillingInfoResponse?) {
                // A successful call whose response is null or has no cardType is still reported as
                // failure. That failure event has no message, unlike the onFailure path.
                if (response?.cardType == null) {
                    messageBroadcaster.value = MessageEvent(UiEvent.GET_CARD_BILL_PAYMENT_INFO_FAILURE)
                } else {
                    messageBroadcaster.value = MessageEvent(UiEvent.GET_CARD_BILL_PAYMENT_INFO_SUCCESS, response)
                }
            }

            override fun onFailure(error: ApiGateWayResponse?) {
                messageBroadcaster.value = MessageEvent(UiEvent.GET_CARD_BILL_PAYMENT_INFO_FAILURE, error?.message)
            }
        })
    } else {
        messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
    }
}

fun TransactionViewModel.payCreditCardBill(inputPin: String) {
    // The progress event is sent before the connectivity check. On the offline path it is followed
    // only by NO_INTERNET, and no HIDE_PROGRESS_VIEW is sent.
    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
    if (!UiHelper.isConnectedToInternet()) {
        messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
        return
    }
    messageBroadcaster.value = MessageEvent(UiEvent.SHOW_SCRIM_VIEW)
    // The payment mode comes from the chosen currency. BDT gives "LOCAL", USD gives
    // "INTERNATIONAL", and any other value gives an empty string.
    val paymentMode = when {
        cardBillInput.currencyType == Currency.BDT -> "LOCAL"
        cardBillInput.currencyType == Currency.USD -> "INTERNATIONAL"
        else -> ""
    }
    // The amount and the card number are stripped of display formatting before sending. txAmount
    // always comes from bdtAmountTotal, even when the currency is USD. If no fromCard is selected,
    // cardId and serviceId are passed as null.
    val creditCardBillPaymentParam = CreditCardBillPaymentParam.builder()
            .cardId(cardBillInput.fromCard?.cardId)
            .txAmount(DisplayFormatter.clearAmountTextFormatting(
                    cardBillInput.bdtAmountTotal))
            .pin(inputPin)
            .userMobileNo(konaPaymentDataProvider.userBasicData.mobileNumber)
            .creditCardNo(DisplayFormatter.clearFormatting(cardBillInput.cardNo))
            .cardHolderName(cardBillInput.cardholderName)
            .userRefMessage(null)
            .paymentMode(paymentMode)
            .serviceId(cardBillInput.fromCard?.serviceId)
            .build()
    dfsServiceProvider.payCreditCardBill(creditCardBillPaymentParam,
            object : ApiResponseCallback<CreditCardBillPaymentResponse?> {
                override fun onSuccess(response: CreditCardBillPaymentResponse?) {
                    messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    // If the success response is null, progress is hidden and nothing else is
                    // sent.
                    response?.also {
                        val txContext = TxContext(TransactionCategory.CREDIT_CARD_BILL_PAYMENT)
                        // The response is handed to checkIfTxOptRequired with a TxContext of
                        // category CREDIT_CARD_BILL_PAYMENT.
                        checkIfTxOptRequired(txContext, response)
                    }
                }

                override fun onFailure(apiGateWayResponse: ApiGateWayResponse?) {
                    // Both callbacks hide progress first and then report their result. Here the
                    // failure event carries the gateway message, which may be null.
                    messageBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                    messageBroadcaster.value = MessageEvent(
                            UiEvent.CREDIT_CARD_BILL_PAYMENT_FAILURE,
                            apiGateWayResponse?.message)
                }
            })
}

fun TransactionViewModel.removeBeneficiary(beneficiaryId: Long) {
    if (UiHelper.isConnectedToInternet()) {
        dfsServiceProvider.removeBeneficiary(beneficiaryId, object : ApiResponseCallback<ApiGateWayResponse> {
            // The response body is ignored. The success event carries no payload, not even the
            // removed beneficiaryId.
            override fun onSuccess(ignore: ApiGateWayResponse) {
                messageBroadcaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_SUCCESS)
            }

            override fun onFailure(apiGateWayResponse: ApiGateWayResponse?) {
                messageBroadcaster.value = MessageEvent(UiEvent.REMOVE_BENEFICIARY_ITEM_FAILURE, apiGateWayResponse?.message)
            }
        })
    } else {
        messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
    }
}
