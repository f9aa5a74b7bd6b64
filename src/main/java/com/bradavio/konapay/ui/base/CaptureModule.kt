/*
 * Declares an empty Dagger module interface that contributes no bindings.
 */
package com.bradavio.konapay.ui.base

import dagger.Module

@Module
interface CaptureModule {
}
