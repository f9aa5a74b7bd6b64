/*
 * Provides Dagger with a String named customerCareDialNumber, read from Firebase Remote Config
 * under CUSTOMER_CARE_DIAL_NUMBER whenever the unscoped binding is injected.
 */
package com.bradavio.konapay.ui.otp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CustomerCareModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @Named("customerCareDialNumber")
        fun bindDestinationAccountType(remoteConfig: FirebaseRemoteConfig): String {
            return remoteConfig.getString("CUSTOMER_CARE_DIAL_NUMBER")
        }
    }
}
