package com.bradavio.konapay.ui.beftnfundtransfer

import dagger.Module

/**
 * Declares no bindings: SaveAccountActivity takes only what its base activity is injected with.
 */
@Module
abstract class SaveAccountModule
