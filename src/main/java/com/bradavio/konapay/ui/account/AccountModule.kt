/*
 * Dagger module for the account screens that declares no bindings.
 */
package com.bradavio.konapay.ui.account

import dagger.Module

@Module
abstract class AccountModule
