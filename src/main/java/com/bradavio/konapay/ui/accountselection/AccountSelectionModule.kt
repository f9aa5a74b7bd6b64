package com.bradavio.konapay.ui.accountselection

import dagger.Module

/**
 * Dagger module for the account selection screen.
 */
@Module
interface AccountSelectionModule
