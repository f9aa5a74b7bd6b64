package com.bradavio.konapay.model2

/**
 * Where a fund transfer started from TransferSourceChooserActivity goes.
 */
public enum class FundTransferDestination {
    /**
     * These constants carry no code property, so name() is their only string form.
     */
    TO_ANYWHERE,
    TO_OWN_BANK_ACCOUNT,
    TO_OTHER_BANK_ACCOUNT,
}
