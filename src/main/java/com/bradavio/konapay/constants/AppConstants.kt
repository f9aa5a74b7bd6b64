/*
 * Holds shared string keys, account type names and one integer job id as companion-object values.
 */
package com.bradavio.konapay.constants

class AppConstants {
    companion object {
        val FAKE_CARD_ID = "FAKE_CARD_ID"
        val ACCOUNT_CARD_TYPE_BASIC = "BASIC"
        val NOTIFICATION_HANDLER_SERVICE_JOB_ID = 111
        val LOAN_ACCOUNT = "LOAN_ACCOUNT"
        val DEPOSIT_ACCOUNT = "DEPOSIT_ACCOUNT"
    }
}
