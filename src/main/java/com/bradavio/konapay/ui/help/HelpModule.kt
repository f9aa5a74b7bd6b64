/*
 * Declares an empty Dagger module for the help feature, adding no bindings.
 */
package com.bradavio.konapay.ui.help

import dagger.Module

@Module
abstract class HelpModule {
}
