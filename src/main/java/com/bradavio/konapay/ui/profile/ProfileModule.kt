/*
 * Declares an empty Dagger module for the profile screen, contributing no bindings.
 */
package com.bradavio.konapay.ui.profile

import dagger.Module

@Module
interface ProfileModule
