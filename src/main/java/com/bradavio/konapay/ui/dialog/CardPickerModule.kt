/*
 * Declares an empty Dagger module for the card picker.
 */
package com.bradavio.konapay.ui.dialog

import dagger.Module

@Module
interface CardPickerModule
