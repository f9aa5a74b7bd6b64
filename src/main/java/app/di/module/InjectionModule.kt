package app.di.module

import dagger.Module

// Dagger module without bindings
@Module
interface InjectionModule
