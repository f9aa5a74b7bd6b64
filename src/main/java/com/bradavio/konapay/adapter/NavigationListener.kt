/*
 * Declares one callback that asks the implementer to navigate.
 */
package com.bradavio.konapay.adapter

interface NavigationListener {
    fun onNavigate()
}
