/*
 * Declares an empty Dagger module for the biller list screen, with no bindings.
 */
package com.bradavio.konapay.ui.billpay.billerlist

import dagger.Module

@Module
interface BillerListModule {

}
