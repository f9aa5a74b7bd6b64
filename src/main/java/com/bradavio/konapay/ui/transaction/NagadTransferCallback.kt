/*
 * Turns the outcome of a mobile transfer into view-model actions. On success it builds a
 * FUND_TRANSFER_NAGAD TxContext from the destination mobile number and passes it, with the
 * response, to checkIfTxOptRequired. On failure it posts a NAGAD_TRANSFER_FAILURE message event.
 */
package com.bradavio.konapay.ui.transaction

import com.bradavio.dfs.sdk.data.MobileTransferParam
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.callback.TxResultCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

class NagadTransferCallback(
        private val transferParam: MobileTransferParam,
        private val viewModel: TransactionViewModel) : TxResultCallback {
    /**
     * The response parameter is declared non-null here, while the account-transfer callbacks
     * declare theirs nullable.
     */
    override fun onSuccess(txResponse: TxResponse) {
        val txContext =
                TxContext(
                        txType = TransactionCategory.FUND_TRANSFER_NAGAD,
                        destinationNo = transferParam.destinationMobileNo)
        viewModel.checkIfTxOptRequired(txContext, txResponse)
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        // The error message may be null and is posted as the event text.
        viewModel.messageBroadcaster.value = MessageEvent(UiEvent.NAGAD_TRANSFER_FAILURE, errorMessage)
    }
}
