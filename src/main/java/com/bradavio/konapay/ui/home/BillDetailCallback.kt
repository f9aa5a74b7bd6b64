package com.bradavio.konapay.ui.home

import com.bradavio.konapay.billpay.BillPaymentData
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.callback.BillDetailCallback as BillDetailListener
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.BillDetailResponse

/**
 * Handles the result of fetching a bill detail. On [onSuccess] with product attributes, the received bill detail
 * replaces the stored bill data.
 */
class BillDetailCallback(private val billPaymentData: BillPaymentData, private val viewModel: DashboardViewModel) :
    BillDetailListener {
    /**
     * The failure reason travels with NO_ATTRIBUTE_FOUND, and then the progress dialog is closed
     * as a failure, so observers see both events in that order.
     */
    override fun onFailure(response: ApiGateWayResponse?) {
        viewModel.dashboardMessageBroadcaster.value =
            MessageEvent(UiEvent.NO_ATTRIBUTE_FOUND, response?.message)
        viewModel.dashboardMessageBroadcaster.value =
            MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
    }

    /**
     * A null response does nothing: no event is sent, so any progress dialog stays open.
     */
    override fun onSuccess(response: BillDetailResponse?) {
        response?.let {
            // Data is replaced only when at least one product attribute arrived; a null or empty
            // list keeps the previous bill data untouched.
            if (it.productAttributeResponses != null && it.productAttributeResponses.size != 0) {
                // Clear existing Bill data
                billPaymentData.clearData()
                // Save current fetched bill
                billPaymentData.saveBillDetail(it)
                // Broadcast that the bill attributes were retrieved
                viewModel.dashboardMessageBroadcaster.setValue(
                    MessageEvent(
                        UiEvent.BILL_PAY_ATTRIBUTES_RETRIEVED
                    )
                )
            } else {
                // Same two events as onFailure, but with no message argument.
                viewModel.dashboardMessageBroadcaster.setValue(
                    MessageEvent(UiEvent.NO_ATTRIBUTE_FOUND)
                )
                viewModel.dashboardMessageBroadcaster.setValue(
                    MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE)
                )
            }
        }
    }
}
