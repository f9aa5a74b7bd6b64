/*
 * Provides a String, named destination account type, by passing a resolved FirebaseRemoteConfig to
 * CustomerCareModule.bindDestinationAccountType. A null result is refused before it can reach
 * anything that consumes it.
 */
package com.bradavio.konapay.ui.otp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DestinationAccountTypeFactory implements Factory<String> {
    private final Provider<FirebaseRemoteConfig> remoteConfig;

    public DestinationAccountTypeFactory(Provider<FirebaseRemoteConfig> remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static DestinationAccountTypeFactory create(Provider<FirebaseRemoteConfig> remoteConfig) {
        return new DestinationAccountTypeFactory(remoteConfig);
    }

    /**
     * Static so the value can be computed without a factory instance; get() routes through here as
     * well.
     */
    public static String bindDestinationAccountType(FirebaseRemoteConfig remoteConfig) {
        // How the string is derived from the remote config is left entirely to CustomerCareModule.
        String destinationAccountType = CustomerCareModule.bindDestinationAccountType(remoteConfig);
        // The binding is non-nullable, so a null from the module throws a NullPointerException
        // with this message instead of returning.
        Preconditions.checkNotNull(destinationAccountType, "Cannot return null from a non-@Nullable @Provides method");
        return destinationAccountType;
    }

    @Override
    public String get() {
        return bindDestinationAccountType(remoteConfig.get());
    }
}
