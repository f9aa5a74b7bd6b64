/*
 * Declares an abstract Dagger module class that contains no bindings.
 */
package com.bradavio.konapay.ui.addmoney

import dagger.Module

@Module
abstract class AddMoneyBindingModule {
}
