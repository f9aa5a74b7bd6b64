/*
 * Supplies NfDetailViewModel objects. The view model's only dependency is Application, which get()
 * resolves from the single stored provider and passes to newInstance.
 */
package com.bradavio.konapay.ui.notification.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailViewModelFactory implements Factory<NfDetailViewModel> {
    private final Provider<Application> applicationProvider;

    public NotificationDetailViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static NotificationDetailViewModelFactory create(Provider<Application> applicationProvider) {
        return new NotificationDetailViewModelFactory(applicationProvider);
    }

    public static NfDetailViewModel newInstance(Application application) {
        return new NfDetailViewModel(application);
    }

    @Override
    public NfDetailViewModel get() {
        // Returns a new NfDetailViewModel on every call, resolving the Application provider each
        // time.
        return newInstance(applicationProvider.get());
    }
}
