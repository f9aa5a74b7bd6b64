/*
 * Creates NotificationListViewModel objects from providers for LocalDataStore, LocalDataRepository
 * and Application. Unlike most view model factories here, Application comes last, matching the
 * constructor's parameter order. get() resolves the three providers and delegates to newInstance.
 */
package com.bradavio.konapay.ui.notification;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModelFactory implements Factory<NotificationListViewModel> {
    private final Provider<LocalDataStore> localDataStoreProvider;

    private final Provider<LocalDataRepository> localDataRepositoryProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The constructor parameters follow the same order as the view model's constructor,
     * LocalDataStore first and Application last.
     */
    public NotificationListViewModelFactory(
            Provider<LocalDataStore> localDataStoreProvider, Provider<LocalDataRepository> localDataRepositoryProvider, Provider<Application> applicationProvider) {
        this.localDataStoreProvider = localDataStoreProvider;
        this.localDataRepositoryProvider = localDataRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NotificationListViewModelFactory create(
            Provider<LocalDataStore> localDataStoreProvider, Provider<LocalDataRepository> localDataRepositoryProvider,
            Provider<Application> applicationProvider) {
        return new NotificationListViewModelFactory(localDataStoreProvider, localDataRepositoryProvider, applicationProvider);
    }

    /**
     * Passes the arguments through unchanged; reordering them here without changing
     * NotificationListViewModel would fail to compile, because the types differ.
     */
    public static NotificationListViewModel newInstance(LocalDataStore localDataStore, LocalDataRepository localDataRepository, Application application) {
        return new NotificationListViewModel(localDataStore, localDataRepository, application);
    }

    @Override
    public NotificationListViewModel get() {
        // Resolves the providers left to right and returns a new view model on each call.
        return newInstance(localDataStoreProvider.get(), localDataRepositoryProvider.get(), applicationProvider.get());
    }
}
