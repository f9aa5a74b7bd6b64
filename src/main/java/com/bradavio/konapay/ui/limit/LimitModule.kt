/*
 * Declares an empty Dagger module for the limit package that contributes no bindings.
 */
package com.bradavio.konapay.ui.limit

import dagger.Module

@Module
interface LimitModule {
}
