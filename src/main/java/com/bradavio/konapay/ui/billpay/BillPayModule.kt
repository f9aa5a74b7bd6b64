/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package com.bradavio.konapay.ui.billpay

import dagger.Module

@Module
abstract class BillPayModule
