/*
 * Declares an abstract Dagger module that contributes no bindings or providers.
 */
package com.bradavio.konapay.ui.success

import dagger.Module

@Module
abstract class SuccessModule
