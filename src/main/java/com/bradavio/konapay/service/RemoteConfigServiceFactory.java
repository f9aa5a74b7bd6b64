/*
 * Dagger factory that wraps an injected FirebaseRemoteConfig in a new RemoteConfigProvider on each
 * get() call.
 */
package com.bradavio.konapay.service;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigServiceFactory implements Factory<RemoteConfigProvider> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public RemoteConfigServiceFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public RemoteConfigProvider get() {
        return newInstance(remoteConfigProvider.get());
    }

    /**
     * Only stores the provider and resolves nothing until get() runs. Callers that already hold a
     * FirebaseRemoteConfig can skip the provider and call newInstance directly.
     */
    public static RemoteConfigServiceFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new RemoteConfigServiceFactory(remoteConfigProvider);
    }

    public static RemoteConfigProvider newInstance(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigProvider(remoteConfig);
    }
}
