/*
 * Lets dagger.android inject TermsAndCondationActivity from MnoModule, the same module the About
 * and coming-soon screens use. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.mobileoperator.MnoModule;
import com.bradavio.konapay.ui.transaction.TermsAndCondationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = MnoModule.class)
public interface TermsAndCondationSubcomponent extends AndroidInjector<TermsAndCondationActivity> {

    @Subcomponent.Factory
    interface TermsAndCondationSubcomponentFactory extends AndroidInjector.Factory<TermsAndCondationActivity> {
    }
}
