/*
 * Declares an empty Dagger module for self-registration that contributes no bindings.
 */
package com.bradavio.konapay.ui.selfregistration

import dagger.Module

@Module
abstract class SelfRegistrationModule {
}
