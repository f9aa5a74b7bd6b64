/*
 * Declares a Dagger module for this feature that contributes no bindings.
 */
package com.bradavio.konapay.ui.addothercard

import dagger.Module

@Module
interface AddOtherCardModule {
}
