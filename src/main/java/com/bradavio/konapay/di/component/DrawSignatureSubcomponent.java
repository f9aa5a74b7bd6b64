/*
 * Lets dagger.android inject DrawSignatureActivity from AccountOpenModule, like the other
 * account-opening screens. The nested factory creates its injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.accountopen.AccountOpenModule;
import com.bradavio.konapay.ui.accountopen.DrawSignatureActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = AccountOpenModule.class)
public interface DrawSignatureSubcomponent extends AndroidInjector<DrawSignatureActivity> {
    @Subcomponent.Factory
    interface DrawSignatureSubcomponentFactory extends AndroidInjector.Factory<DrawSignatureActivity> {
    }
}
