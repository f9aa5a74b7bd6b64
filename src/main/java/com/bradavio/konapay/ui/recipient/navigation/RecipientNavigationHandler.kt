/*
 * Forwards each navigateToDestination call straight to the wrapped NavigationListener's onNavigate
 * and adds no logic of its own.
 */
package com.bradavio.konapay.ui.recipient.navigation

import com.bradavio.konapay.adapter.NavigationListener

class RecipientNavigationHandler(private val mNavigator: NavigationListener) {
    fun navigateToDestination() {
        mNavigator.onNavigate()
    }
}
