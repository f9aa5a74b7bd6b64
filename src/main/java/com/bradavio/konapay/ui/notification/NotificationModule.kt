/*
 * Declares a Dagger module in the notification package that provides no bindings.
 */
package com.bradavio.konapay.ui.notification

import dagger.Module

@Module
interface NotificationModule
