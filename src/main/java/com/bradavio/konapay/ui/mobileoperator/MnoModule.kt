/*
 * Declares a Dagger module interface that has no members.
 */
package com.bradavio.konapay.ui.mobileoperator

import dagger.Module

@Module
interface MnoModule
