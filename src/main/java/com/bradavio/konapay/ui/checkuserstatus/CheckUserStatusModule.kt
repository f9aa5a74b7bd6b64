/*
 * An empty Dagger module for this screen; it contributes no bindings.
 */
package com.bradavio.konapay.ui.checkuserstatus

@dagger.Module
abstract class CheckUserStatusModule
