/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import dagger.Module

@Module
abstract class BeftnFundTransferModule {

}
