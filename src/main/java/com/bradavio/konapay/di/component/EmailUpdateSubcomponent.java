/*
 * Dagger subcomponent injecting EmailUpdateActivity from EmailModule; its nested
 * AndroidInjector.Factory creates the injector for each activity instance handed to it.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.email.EmailModule;
import com.bradavio.konapay.ui.email.EmailUpdateActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = EmailModule.class)
public interface EmailUpdateSubcomponent extends AndroidInjector<EmailUpdateActivity> {

    @Subcomponent.Factory
    interface EmailUpdateSubcomponentFactory extends AndroidInjector.Factory<EmailUpdateActivity> { }
}
