/*
 * Empty Dagger module for the home package, declaring no bindings.
 */
package com.bradavio.konapay.ui.home

import dagger.Module

@Module
interface HomeModule
