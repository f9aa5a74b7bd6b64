/*
 * An empty Dagger module that declares no bindings or providers.
 */
package com.bradavio.konapay.ui.accountopen

import dagger.Module

@Module
abstract class AccountOpenModule {
}
