/*
 * Dagger members injector that fills four fields of a KonaPayAppCompatActivity: the view model
 * factory, the app preferences, the session controller and the Firebase remote config. The
 * constructor keeps one Provider per field. injectMembers pulls a value from each provider and
 * writes it straight into the activity, so those fields must be visible from this package. Each
 * static inject method sets one field from a value that is already resolved.
 */
package com.bradavio.konapay.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bradavio.konapay.factory.AsiaAppViewModelFactory;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapay.session.SessionController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<KonaPayAppCompatActivity> {
    /**
     * Must run before the activity reads any of these four fields. Each call asks every provider
     * again, so injecting a second time may replace the earlier values.
     */
    @Override
    public void injectMembers(KonaPayAppCompatActivity instance) {
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
        instance.preferenceRepository = this.preferenceRepositoryProvider.get();
        instance.uiSessionManager = this.uiSessionManagerProvider.get();
        instance.remoteConfig = this.remoteConfigProvider.get();
    }

    private final Provider<AsiaAppViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppPreferences> preferenceRepositoryProvider;
    private final Provider<SessionController> uiSessionManagerProvider;
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    /**
     * Stores the providers without calling them. Each parameter has its own type, so passing them
     * in the wrong order fails to compile.
     */
    public ActivityMembersInjector(
            Provider<AsiaAppViewModelFactory> viewModelFactoryProvider, Provider<AppPreferences> preferenceRepositoryProvider,
            Provider<SessionController> uiSessionManagerProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.uiSessionManagerProvider = uiSessionManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static void injectViewModelFactory(
            KonaPayAppCompatActivity instance, AsiaAppViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceRepository(KonaPayAppCompatActivity instance,
            AppPreferences preferenceRepository) {
        instance.preferenceRepository = preferenceRepository;
    }

    public static void injectUiSessionManager(KonaPayAppCompatActivity instance,
            SessionController uiSessionManager) {
        instance.uiSessionManager = uiSessionManager;
    }

    public static void injectRemoteConfig(KonaPayAppCompatActivity instance,
            FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }
}
