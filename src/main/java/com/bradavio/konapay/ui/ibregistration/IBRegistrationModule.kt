/*
 * Dagger module for the registration screen that declares no bindings or providers.
 */
package com.bradavio.konapay.ui.ibregistration

import dagger.Module

@Module
interface IBRegistrationModule {
}
