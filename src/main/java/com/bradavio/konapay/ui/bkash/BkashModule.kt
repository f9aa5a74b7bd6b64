/*
 * Dagger module for this package, with no bindings declared.
 */
package com.bradavio.konapay.ui.bkash

@dagger.Module
interface BkashModule
