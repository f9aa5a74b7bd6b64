/*
 * Turns the outcome of an account transfer into view-model actions. On success it builds a
 * FUND_TRANSFER_A2W TxContext from the destination account number and calls checkIfTxOptRequired
 * with it and the possibly null response. On failure it posts FUND_TRANSFER_FAILURE.
 */
package com.bradavio.konapay.ui.transaction

import com.bradavio.dfs.sdk.data.AccountTransferParam
import com.bradavio.dfs.sdk.enums.TransactionCategory
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.callback.TxResultCallback
import com.bradavio.konapayment.sdk.map.client.model.responses.TxResponse

class FundTransferA2WCallback(
        private val transferParam: AccountTransferParam,
        private val viewModel: TransactionViewModel) : TxResultCallback {
    override fun onSuccess(response: TxResponse?) {
        val txContext = TxContext(
                txType = TransactionCategory.FUND_TRANSFER_A2W,
                destinationNo = transferParam.destinationAccountNo)
        viewModel.checkIfTxOptRequired(txContext, response)
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        // All four account-transfer callbacks post this same event, so only the message text tells
        // failures apart.
        viewModel.messageBroadcaster.value = MessageEvent(UiEvent.FUND_TRANSFER_FAILURE, errorMessage)
    }
}
