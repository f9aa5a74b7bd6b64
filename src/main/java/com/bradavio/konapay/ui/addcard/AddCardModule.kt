/*
 * Declares an empty Dagger module interface that contributes no bindings.
 */
package com.bradavio.konapay.ui.addcard

import dagger.Module

@Module
interface AddCardModule
