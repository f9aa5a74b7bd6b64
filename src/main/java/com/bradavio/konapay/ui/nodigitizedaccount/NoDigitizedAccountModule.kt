/*
 * Declares a Dagger module for this screen that contributes no bindings.
 */
package com.bradavio.konapay.ui.nodigitizedaccount

import dagger.Module

@Module
interface NoDigitizedAccountModule
