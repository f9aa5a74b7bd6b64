/*
 * Builds display text for a DfsTransactionLog. getTransactionPartyId chooses the counterparty
 * label by transaction category. Merchant, recharge, card bill and bill categories read their own
 * fields. Every other category uses resolveAccountNo, which picks the sender or recipient number.
 * That number is then shown as a mobile number or contact name, a virtual card number, the raw
 * value, or the formatted transaction reference when it is empty. getTxTypeLabel separately maps a
 * processing code to a label.
 */
package com.bradavio.konapay.util

import android.content.Context
import android.text.TextUtils
import com.bradavio.dfs.sdk.enums.EntryType
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapayment.sdk.card2.ProcessingCode
import com.bradavio.konapayment.sdk.card2.TransactionType2
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.mercantile.R

class TransactionDisplay {
    companion object {
        fun getTransactionPartyId(transactionLog: DfsTransactionLog, contactMap: Map<String, String>?): String? {
            // Each branch chooses the counterparty field that suits that category; the result may
            // be null, for example when productName is null.
            return when (TransactionType2.get(transactionLog.transactionCategory)) {
                TransactionType2.PURCHASE, TransactionType2.E_COM_PURCHASE, TransactionType2.CASH_WITHDRAWAL -> {
                    val merchantName = transactionLog.merchantName
                    // The merchant name is preferred; without one, the formatted recipient mobile
                    // number is shown.
                    merchantName ?: DisplayFormatter.getFormattedMobileNumber(transactionLog.recipientMobileNo)
                }
                TransactionType2.RECHARGE -> {
                    if (transactionLog.accountId1 != null) {
                        // skip the first character of the account id
                        transactionLog.accountId1?.substring(1)
                    } else {
                        // no account id: show the transaction reference instead
                        DisplayFormatter.getFormattedTxReferenceNumber(transactionLog.transactionId)
                    }
                }
                // The card number comes from recipientMobileNo and is masked according to the
                // application's bank flavor type.
                TransactionType2.CREDIT_CARD_BILL_PAY -> UiHelper.getMaskedVirtualCardNumber(transactionLog.recipientMobileNo, KonaPayApplication.instance.bankFlavorType)

                TransactionType2.BILL_PAY -> transactionLog.productName

                else -> {
                    // This is null for fee, commission, freeze, lifting and release categories,
                    // and those fall through to the transaction reference below.
                    val accountNo = resolveAccountNo(transactionLog)
                    if (Validators.isValidMobileNumber(accountNo)) {
                        if (contactMap != null) {
                            // Contacts are keyed by the contact-list format of the number; with no
                            // entry, the number is shown with its formatting cleared and then
                            // reformatted.
                            val displayName = contactMap[DisplayFormatter.getFormattedMobileNumberForContactList(accountNo)]
                            if (displayName == null) DisplayFormatter.getFormattedMobileNumber(DisplayFormatter.clearFormatting(accountNo))
                            else displayName
                        } else {
                            DisplayFormatter.getFormattedMobileNumber(accountNo)
                        }
                    } else if (Validators.isValidVirtualCardNumber(accountNo)) {
                        DisplayFormatter.convertAnyNumberToVirtualCardNumber(accountNo)
                    } else {
                        // TextUtils.isEmpty is true for both null and "", so the !! below runs
                        // only on a non-empty value.
                        if (TextUtils.isEmpty(accountNo))
                            DisplayFormatter.getFormattedTxReferenceNumber(transactionLog.transactionId) else accountNo!!
                    }
                }
            }
        }

        /**
         * Each check compares the code with one ProcessingCode value, in order, and the first
         * match wins; an unknown code gets the generic transaction label.
         */
        fun getTxTypeLabel(context: Context, trTypeCode: String): String {
            return when {
                trTypeCode == ProcessingCode.ACCOUNT_TRANSFER.value -> context.getString(R.string.text_fund_transfer)

                trTypeCode == ProcessingCode.PURCHASE.value -> context.getString(R.string.tx_title_payment)

                trTypeCode == ProcessingCode.E_TOP_UP.value -> context.getString(R.string.activity_title_top_up)

                // This branch and the next return the enum constant's name instead of a localized
                // resource string.
                trTypeCode == ProcessingCode.PAYMENT_TRANSACTION.value -> ProcessingCode.PAYMENT_TRANSACTION.name

                trTypeCode == ProcessingCode.WITHDRAWAL.value -> ProcessingCode.WITHDRAWAL.name

                trTypeCode == ProcessingCode.UTILITY_BILL_PAYMENT.value -> context.getString(R.string.tx_type_bill_pay)

                trTypeCode == ProcessingCode.DEPOSIT.value -> context.getString(R.string.text_add_money)

                else -> context.getString(R.string.transaction_label)
            }
        }

        /**
         * Fee-like categories return null whatever the entry type. Otherwise a debit entry gives
         * the recipient number and a credit entry gives the sender number.
         */
        fun resolveAccountNo(txLog: DfsTransactionLog): String? {
            return when {
                (txLog.transactionCategory == TransactionType2.FEE.value) ||
                        (txLog.transactionCategory == TransactionType2.COMMISSION.value) ||
                        (txLog.transactionCategory == TransactionType2.FT_FREEZE.value) ||
                        (txLog.transactionCategory == TransactionType2.LIFTING.value) ||
                        (txLog.transactionCategory == TransactionType2.FT_RELEASE.value) -> null

                (txLog.transactionType == EntryType.DEBIT.code) ->
                    txLog.recipientMobileNo
                (txLog.transactionType == EntryType.CREDIT.code) -> {
                    txLog.senderMobileNo
                }
                else -> {
                    // Any entry type other than debit or credit has no counterparty number.
                    null
                }
            }

        }
    }
}
