/*
 * Declares an empty Dagger module in the depot package; it contributes no bindings.
 */
package com.bradavio.konapay.ui.depot

import dagger.Module

@Module
abstract class DepotModule {

}
