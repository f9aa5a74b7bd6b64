package com.bradavio.konapay.ui.bkash

/**
 * Outcome of a bKash transfer as the status check reports it in BkashTransactionStatusResponse.status.
 */
enum class BkashTransactionStatus(val code: String) {
    /**
     * code repeats each name, so the string value stays fixed even if a constant is renamed.
     */
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    FAILED("FAILED")
}
