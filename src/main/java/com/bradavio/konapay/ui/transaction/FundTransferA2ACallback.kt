/*
 * Turns the outcome of an account transfer into view-model actions. On success it builds a
 * FUND_TRANSFER_A2A TxContext from the stored transfer parameters and hands it, with the response,
 * to checkIfTxOptRequired. On failure it posts a FUND_TRANSFER_FAILURE event.
 */
package com.bradavio.konapay.ui.transaction

import com.bradavio.dfs.sdk.data.AccountTransferParam
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.callback.TxResultCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

class FundTransferA2ACallback(
        private val transferParam: AccountTransferParam,
        private val viewModel: TransactionViewModel) : TxResultCallback {
    override fun onSuccess(response: TxResponse?) {
        // This is the only account-transfer callback that also copies destinationAccountOwnerType
        // into the context.
        val txContext =
                TxContext(txType = TransactionCategory.FUND_TRANSFER_A2A,
                        destinationNo = transferParam.destinationAccountNo,
                        destAccountOwnerType = transferParam.destinationAccountOwnerType)
        viewModel.checkIfTxOptRequired(txContext, response)
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        // The event carries the possibly null errorMessage as its text.
        viewModel.messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_FAILURE, errorMessage)
    }
}
