package com.bradavio.konapay.ui.bkash

/**
 * Outcome of a bKash account lookup as BeneficiaryStatusResponse.status names it.
 */
enum class BeneficiaryStatus {
    /**
     * Only two outcomes, with no pending state, unlike BkashTransactionStatus.
     */
    SUCCESS,
    FAILED
}
