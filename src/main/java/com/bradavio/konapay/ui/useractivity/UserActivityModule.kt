/*
 * Declares an empty Dagger module for the user activity screen.
 */
package com.bradavio.konapay.ui.useractivity

import dagger.Module

@Module
interface UserActivityModule
