/*
 * Abstract Dagger module that declares no bindings or provider methods.
 */
package com.bradavio.konapay.ui.email

import dagger.Module

@Module
abstract class EmailModule {
}
