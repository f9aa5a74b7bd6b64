/*
 * Declares an abstract Dagger module for notification details with no bindings.
 */
package com.bradavio.konapay.ui.notification.detail

import dagger.Module

@Module
abstract class NfDetailModule {
}
