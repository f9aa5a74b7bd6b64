/*
 * Declares an empty Dagger module that the app component includes.
 */
package com.bradavio.konapay.di.component

import dagger.Module

@Module
abstract class AppModule
