/*
 * Pairs an observable header and value so one summary row can be bound to a layout.
 */
package com.bradavio.konapay.ui.billpay

import androidx.databinding.ObservableField

class SummaryRow {
    val header: ObservableField<String>
    val value: ObservableField<String>

    constructor(header: ObservableField<String>, value: ObservableField<String>) {
        this.header = header
        this.value = value
    }
}
