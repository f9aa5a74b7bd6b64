/*
 * Declares an empty Dagger module with no bindings or provisions.
 */
package com.bradavio.konapay.ui.splash

import dagger.Module

@Module
abstract class SplashModule{
}
