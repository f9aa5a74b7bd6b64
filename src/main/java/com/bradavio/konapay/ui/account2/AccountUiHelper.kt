/*
 * Maps account types, card service states and user activity event types to Android string and
 * drawable resource IDs for account screens. Each mapper is a companion function, so callers need
 * no instance. Each ends in an else branch that returns a default resource for null or unmatched
 * input instead of failing. The header label compares AccountType codes, while the label and
 * background lookups compare enum names.
 */
package com.bradavio.konapay.ui.account2

import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.model.EventTypes
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.card2.ServiceState
import com.bradavio.mercantile.R

class AccountUiHelper {


    companion object {

        /**
         * Matches the string against each AccountType code plus the loan and deposit constants;
         * null or any other string yields the generic account label.
         */
        fun getAccountHeaderLabelByType(type: String?): Int {
            return when (type) {
                AccountType.BASIC_CARD.code -> R.string.text_digi_wallet_header
                AccountType.CORE_BANKING_ACCOUNT.code -> R.string.text_cbs_account_header
                AccountType.DEBIT_CARD.code -> R.string.text_debit_card_header
                AccountType.AGENT_BANKING_ACCOUNT.code -> R.string.text_abs_account_header
                AppConstants.LOAN_ACCOUNT -> R.string.text_loan_account_header
                AppConstants.DEPOSIT_ACCOUNT -> R.string.tex_deposit_account_header
                else -> R.string.text_account
            }
        }

        /**
         * Compares by enum name, so a null type and any unlisted type both fall back to the core
         * banking account label.
         */
        fun getAccountLabelIdByAccountType(accountType: AccountType?): Int {
            return when (accountType?.name) {
                AccountType.BASIC_CARD.name -> R.string.text_digi_wallet
                AccountType.CORE_BANKING_ACCOUNT.name -> R.string.text_cbs_account
                AccountType.DEBIT_CARD.name -> R.string.text_debit_card_header
                AccountType.AGENT_BANKING_ACCOUNT.name -> R.string.text_abs_account_header
                else -> R.string.text_cbs_account
            }
        }

        /**
         * The string must equal an AccountType name, such as the BASIC_CARD name, not its code;
         * anything else, including null, gets the core banking image.
         */
        fun getAccountBackgroundId(accountType: String?): Int {
            return when (accountType) {
                AccountType.BASIC_CARD.name -> R.drawable.img_basic_card
                AccountType.CORE_BANKING_ACCOUNT.name -> R.drawable.img_cbs
                AccountType.AGENT_BANKING_ACCOUNT.name -> R.drawable.abs_gradient_background
                AccountType.DEBIT_CARD.name -> R.drawable.img_virtual_card
                else -> R.drawable.img_cbs
            }
        }

        /**
         * Only BASIC_CARD gets its own background; every other type, core banking included, ends
         * on the core banking drawable after the empty else branch.
         */
        fun getTapForBalanceBackgroundId(cardType: AccountType): Int {
            when (cardType) {
                AccountType.CORE_BANKING_ACCOUNT -> return R.drawable.tap_for_balance_bg_for_cbs
                AccountType.BASIC_CARD -> return R.drawable.tap_for_balance_bg
                else -> {
                }
            }
            return R.drawable.tap_for_balance_bg_for_cbs
        }

        /**
         * A null or unknown state is shown as active, the same as an ACTIVATED code.
         */
        fun getCardStatus(cardState: String?): Int {
            return when (cardState) {
                ServiceState.SUSPENDED.code -> R.string.blocked
                ServiceState.ACTIVATED.code -> R.string.active
                ServiceState.EXPIRED.code -> R.string.expiry
                else -> R.string.active
            }
        }

        /**
         * Unlisted or null event types fall back to the digital wallet header string.
         */
        fun getUserActivityHeaderText(eventType: String?): Int {
            return when (eventType) {
                EventTypes.LOGIN -> R.string.text_log_in
                EventTypes.LOGOUT -> R.string.text_log_out
                EventTypes.DIGITIZATION_OF_ACCOUNT -> R.string.digitization_of_account
                EventTypes.EMAIL_VERIFICATION -> R.string.email_verification
                EventTypes.PIN_CHANGE -> R.string.change_pin_text
                EventTypes.PIN_RESET -> R.string.reset_pin_text
                else -> R.string.text_digi_wallet_header
            }
        }
    }
}
