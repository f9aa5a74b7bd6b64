/*
 * Declares an empty Dagger module for the fund transfer feature, adding no bindings.
 */
package com.bradavio.konapay.ui.fundtransfer

import dagger.Module

@Module
abstract class FundTransferModule {
}
