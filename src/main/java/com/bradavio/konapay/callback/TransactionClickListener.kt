/*
 * Reports a click on a DfsTransactionLog item to its implementer.
 */
package com.bradavio.konapay.callback

import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog

interface TransactionClickListener {
    fun onClickItem(transaction: DfsTransactionLog)
}
