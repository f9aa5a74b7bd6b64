/*
 * Declares a Dagger module that contains no bindings.
 */
package com.bradavio.konapay.di.component

import dagger.Module

@Module
abstract class EmptyModule
