/*
 * Declares a Dagger module for this screen that contributes no bindings.
 */
package com.bradavio.konapay.ui.becomemerchant

import dagger.Module

@Module
abstract class BecomeMerchantDaggerModule {
}
