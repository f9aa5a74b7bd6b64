/*
 * Asks the host to load a fragment by tag or to change the toolbar title.
 */
package com.bradavio.konapay.callback

import com.bradavio.dfs.sdk.data.BankInfo

interface FragmentNavigator {
    fun loadFragment(tag: String, title: String? = null, info: BankInfo? = null)
    fun changeToolbarTitle(title: String)
}
