/*
 * Declares the singleton-scoped Dagger graph that injects the application, built from three app
 * modules plus the support injection module. The builder binds the application object itself, so
 * any provider can ask for it as a parameter.
 */
package com.bradavio.konapay.di

import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.di.component.AppBindingsModule
import com.bradavio.konapay.di.component.AppModule
import com.bradavio.konapay.di.component.SdkModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AppBindingsModule::class, AppModule::class, SdkModule::class, AndroidSupportInjectionModule::class])
interface AppComponent : AndroidInjector<KonaPayApplication> {

    /**
     * build() may only be called after application() has supplied the instance; otherwise Dagger
     * fails at build time.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: KonaPayApplication): Builder

        fun build(): AppComponent
    }
}
