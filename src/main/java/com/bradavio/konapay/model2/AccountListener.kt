/*
 * Callbacks an implementer receives when adding an account is clicked or the balance inquiry
 * button is tapped.
 */
package com.bradavio.konapay.model2

interface AccountListener {

  fun onAddAccountClicked()

  fun onTapBalanceInquiryButton()
}
