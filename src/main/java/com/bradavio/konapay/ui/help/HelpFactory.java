/*
 * Creates HelpViewModel objects for Dagger. get() reads the Application from its provider and
 * passes it to newInstance, which constructs a new view model on every call.
 */
package com.bradavio.konapay.ui.help;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpFactory implements Factory<HelpViewModel> {
    private final Provider<Application> applicationProvider;

    public HelpFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new factory wrapping the given provider; no instance is shared.
     */
    public static HelpFactory create(Provider<Application> applicationProvider) {
        return new HelpFactory(applicationProvider);
    }

    public static HelpViewModel newInstance(Application application) {
        return new HelpViewModel(application);
    }

    @Override
    public HelpViewModel get() {
        return newInstance(applicationProvider.get());
    }
}
