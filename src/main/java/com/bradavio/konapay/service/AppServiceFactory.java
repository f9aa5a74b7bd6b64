/*
 * Dagger factory that builds a SharedPreferencesStore from an injected Context. Despite its name,
 * it produces no object of any other type.
 */
package com.bradavio.konapay.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppServiceFactory implements Factory<SharedPreferencesStore> {
    private final Provider<Context> contextProvider;

    public AppServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Fetches the Context on every call and always returns a new store, because newInstance
     * constructs one each time.
     */
    @Override public SharedPreferencesStore get() {
        return newInstance(contextProvider.get());
    }

    public static AppServiceFactory create(
            Provider<Context> contextProvider) {
        return new AppServiceFactory(contextProvider);
    }

    public static SharedPreferencesStore newInstance(Context context) {
        return new SharedPreferencesStore(context);
    }
}
