/*
 * Extension functions on TransactionViewModel that run the bill-payment flow: verifyBill checks
 * the biller attributes in manager.hashMap against the biller's verify path and stores the
 * response, the two summary builders copy confirmation items into observable rows, and payBill
 * submits the payment with the selected card. Results reach the screen as MessageEvents posted on
 * messageBroadcaster, and each network call is preceded by a SHOW_PROGRESS_VIEW event. On failure,
 * a list of reason codes read from remote config decides whether the user sees devMessage or
 * message.
 */
package com.bradavio.konapay.ui.billpay

import com.google.gson.Gson
import com.bradavio.dfs.sdk.data.BillPayData
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.dfs.sdk.enums.UserRole
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.ui.transaction.TransactionViewModel
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.callback.BillPayVerifyCallback
import com.bradavio.konapayment.sdk.callback.TxCallback
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.BillConfimationItem
import com.bradavio.konapayment.sdk.map.client.model.responses.BillPayVerifyResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

fun TransactionViewModel.payBill() {
    manager.hashMap[BillPaymentData.amountKey] = DisplayFormatter.clearAmountTextFormatting(txAmount.get())
    val billPayData = BillPayData().apply {
        setMerchantId(manager.billDescription.merchantId)
        setProductId(manager.billDescription.productNumber)
        setProductName(manager.billDescription.name)
        setReferenceMessage("")
        setPurchasePath(manager.billDescription.purchasePath)
        setProductAttributeMap(manager.hashMap)
        txAmount = DisplayFormatter.clearAmountTextFormatting(this@payBill.txAmount.get())
        pin = txInputPin
        setServiceId(source.digitizedCard.serviceId)
        role = UserRole.getUserRoleFromUserType(konaPaymentDataProvider.userBasicData.userType)
        setOtp(otp)
        setOtpReferenceNo(otpReferenceNo)
        trxId = this@payBill.trxId
    }
    messageBroadcaster.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))
    dfsServiceProvider.payBillWithCard(source.digitizedCard.cardId, billPayData, object: TxCallback {
        override fun onFailure(apiGateWayResponse: ApiGateWayResponse) {
            // The remote-config string is parsed as a JSON array and reason is checked against its
            // elements with equals. Gson turns untyped JSON strings into String and numbers into
            // Double, so reason must have the matching type to be found.
            val devCodeList = firebaseRemoteConfig.getString("BILL_PAY_DEV_MSG_ERROR_CODES")
            val list = Gson().fromJson(devCodeList, ArrayList<Any?>().javaClass)

            if (list.contains(apiGateWayResponse.reason)) {
                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_FAILURE, apiGateWayResponse.devMessage))
            } else {
                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_FAILURE, apiGateWayResponse.message))
            }
        }

        // A null response posts no event. A non-null one is handed, tagged as a BILL_PAY
        // transaction, to checkIfTxOptRequired, which continues the flow.
        override fun onSuccess(txResponse: TxResponse?) {
            if (txResponse != null) {
                val txContext = TxContext(TransactionCategory.BILL_PAY)
                checkIfTxOptRequired(txContext, txResponse)
            }
        }
    })
}

/**
 * For each visible confirmation item, strips every '$' from sectionHeaderValue to get the
 * attribute key (e.g. "$accountNo" becomes "accountNo"), then looks the key up in manager.hashMap
 * and uses "Not Available" when it is absent. Header and value go into the row at the same index
 * of confirmationItem2itemList, so that list needs at least as many rows as there are visible
 * items, and every item must be a BillConfimationItem or the cast throws.
 */
fun TransactionViewModel.prepare2ItemSummaryView() {
    val confirmationItems = manager.visibleConfirmationItemList
    val len = confirmationItems.size
    if (len > 0) {
        for (i in 0 until len) {
            val confirmationItem = manager.visibleConfirmationItemList[i] as BillConfimationItem
            val key = confirmationItem.sectionHeaderValue.replace("\$", "")
            val header = confirmationItem.sectionHeaderLabel
            var value = manager.hashMap[key]
            value = if (value == null) {
                "Not Available"
            } else value
            confirmationItem2itemList[i].header.set(header)
            confirmationItem2itemList[i].value.set(value)
        }
    }
}

/**
 * Same mapping as prepare2ItemSummaryView, but it fills confirmationItem4itemList, which needs at
 * least as many rows as there are visible items.
 */
fun TransactionViewModel.prepare4ItemSummaryView() {
    val confirmationItems = manager.visibleConfirmationItemList
    val len = confirmationItems.size
    if (len > 0) {
        for (i in 0 until len) {
            val confirmationItem = manager.visibleConfirmationItemList[i] as BillConfimationItem
            val key = confirmationItem.sectionHeaderValue.replace("\$", "")
            val header = confirmationItem.sectionHeaderLabel
            var value = manager.hashMap[key]
            value = if (value == null) {
                "Not Available"
            } else value
            confirmationItem4itemList[i].header.set(header)
            confirmationItem4itemList[i].value.set(value)
        }
    }
}

fun TransactionViewModel.verifyBill() {
    // With no connection, only NO_INTERNET is posted and no progress view or request is started.
    if (!UiHelper.isConnectedToInternet()) {
        messageBroadcaster.setValue(MessageEvent(UiEvent.NO_INTERNET))
        return
    }
    messageBroadcaster.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_VIEW))
    dfsServiceProvider.verifyBill(manager.billDescription.verifyPath ?: "", manager.hashMap, object : BillPayVerifyCallback {
        override fun onFailure(apiGateWayResponse: ApiGateWayResponse) {
            // Same message selection as in payBill, reported as a verify failure.
            val devCodeList = firebaseRemoteConfig.getString("BILL_PAY_DEV_MSG_ERROR_CODES")
            val list = Gson().fromJson(devCodeList, ArrayList<Any?>().javaClass)

            if (list.contains(apiGateWayResponse.reason)) {
                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_VERIFY_FAILURE, apiGateWayResponse.devMessage))
            } else {
                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_VERIFY_FAILURE, apiGateWayResponse.message))
            }
        }

        override fun onSuccess(billPayVerifyResponse: BillPayVerifyResponse?) {
            if (billPayVerifyResponse != null) {
                // The response is saved before the success event is posted, so observers reacting
                // to BILL_PAY_VERIFY_SUCCESS can read it from manager. A null response posts the
                // failure event with no message.
                manager.saveVerificationResponse(billPayVerifyResponse)

                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_VERIFY_SUCCESS))
            } else {
                messageBroadcaster.setValue(MessageEvent(UiEvent.BILL_PAY_VERIFY_FAILURE))
            }
        }

    })
}
