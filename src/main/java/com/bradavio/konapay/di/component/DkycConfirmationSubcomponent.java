/*
 * Lets dagger.android inject DkycConfirmationActivity from CaptureModule, which it shares with the
 * other capture and scan screens. The nested factory builds the injector.
 */
package com.bradavio.konapay.di.component;

import com.bradavio.konapay.ui.base.CaptureModule;
import com.bradavio.konapay.ui.dkyc.confirmation.DkycConfirmationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CaptureModule.class)
public interface DkycConfirmationSubcomponent extends AndroidInjector<DkycConfirmationActivity> {
    @Subcomponent.Factory
    interface DkycConfirmationSubcomponentFactory extends AndroidInjector.Factory<DkycConfirmationActivity> {
    }
}
