/*
 * Supplies the app-wide Dagger bindings: a session controller, objects taken from the DFS SDK,
 * Firebase remote config, an SMS OTP extractor, and the secure keyboard key pair and
 * configuration. The SDK instance feeds the repository, service and data store providers, so they
 * all come from one source object. The keyboard config depends on the singleton key pair and on
 * remote config, so Dagger builds both of those before the config. A remote boolean flag then
 * decides whether keyboard window security is turned on.
 */
package com.bradavio.konapay.di.component

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.NidProfileService
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model.SecureKeyPair
import com.bradavio.konapay.service.OtpExtractor
import com.bradavio.konapay.service.SmsOtpExtractor
import com.bradavio.konapay.session.SessionController
import com.bradavio.konapay.session.SessionManager
import com.bradavio.konapay.session.UiVisibilityTracker
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import com.bradavio.konapayment.sdk.utils.CryptoUtil
import com.bradavio.konapayment.sdk.utils.Logger
import com.bradavio.mercantile.R
import com.bradavio.secure.keyboard.SecureKeyboardConfig
import com.bradavio.secure.keyboard.cipher.impl.KeyboardCipher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AppBindingsModule {

    @Module
    companion object Bindings {

        /**
         * Singleton scope makes every consumer of SessionController share one SessionManager
         * instance, and the method name is logged only the first time it is created.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun bindAppSessionManager(localUiSessionManager: SessionManager): SessionController {
            Logger.logMethodName("LocalUiSessionManager")
            return localUiSessionManager
        }

        @JvmStatic
        @Provides
        fun bindDfsSdk(): DfsSdk = DfsSdk.getInstance()

        /**
         * These unscoped providers read a property of the DFS SDK again on each injection, so each
         * consumer gets whatever the SDK holds at that moment.
         */
        @JvmStatic
        @Provides
        fun bindDfsDataRepository(dfsSdk: DfsSdk): DataRepository = dfsSdk.dfsRepository

        @JvmStatic
        @Provides
        fun bindDfsLocalDataRepository(dfsSdk: DfsSdk): LocalDataRepository = dfsSdk.localDataRepository

        @JvmStatic
        @Provides
        fun bindDfsServiceProvider(dfsSdk: DfsSdk): WalletApi = dfsSdk.dfsServiceProvider

        @JvmStatic
        @Provides
        fun bindDkycService(dfsSdk: DfsSdk): NidProfileService = dfsSdk.getdKycService()

        @JvmStatic
        @Provides
        fun bindKonaPaymentDataProvider(dfsSdk: DfsSdk): LocalDataStore = dfsSdk.konaPayment.konaPaymentDataProvider

        @JvmStatic
        @Provides
        @Singleton
        fun bindRemoteAppConfig(konaPayApp: KonaPayApplication): FirebaseRemoteConfig {
            // Firebase is initialised here before getInstance, because remote config needs a
            // default FirebaseApp.
            FirebaseApp.initializeApp(konaPayApp)
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build()
            firebaseRemoteConfig.setConfigSettings(configSettings)
            // Defaults from the XML resource answer every read until a fetch has been activated.
            firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults)

            val cacheExpiration: Long = 7200 // 2 hours in seconds
            // The fetch runs asynchronously, so the config is returned before it finishes. Fetched
            // values only apply after a successful fetch; on failure the defaults or earlier
            // values stay in effect.
            firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener {
                if (it.isSuccessful) firebaseRemoteConfig.activateFetched()
            }
            return firebaseRemoteConfig
        }

        @JvmStatic
        @Provides
        @Singleton
        fun bindSmsContentExtractor(konaApp: KonaPayApplication): OtpExtractor = SmsOtpExtractor(konaApp)

        @JvmStatic
        @Provides
        @Singleton
        fun bindSecureKeyboardKey(application: Application): SecureKeyPair {
            // Index 0 of the generated pair is treated as the private key and index 1 as the
            // public key.
            val keyboardCipher = KeyboardCipher.newInstance()
            val keypair = keyboardCipher.generateKeyPair()

            val privateKey = keypair[0]
            val publicKey = keypair[1]

            val secureKeyPair = SecureKeyPair(privateKey, publicKey)

            // The cipher is destroyed only after both keys have been copied into SecureKeyPair.
            // Because the provider is a singleton, one pair serves the whole graph.
            keyboardCipher.destroy()

            return secureKeyPair
        }

        @JvmStatic
        @Provides
        fun bindSecureKeyboardConfig(secureKeyboardKey: SecureKeyPair, application: Application, remoteAppConfig: FirebaseRemoteConfig): SecureKeyboardConfig {
            // Without singleton scope, each injection reads the flag again. A true value turns
            // window security off, for example allowing screenshots; false keeps it on.
            val isSecurityMode = remoteAppConfig.getBoolean("UI_SK_SCREENSHOT_CAPTURABLE")
            return SecureKeyboardConfig.builder()
                .secureKeyboardViewLayoutResourceId(R.layout.view_dfs_secure_keyboard)
                .peerPublicKey(CryptoUtil.convertToHex(secureKeyboardKey.publicKey))
                .panViewTag(application.getString(R.string.pan_view_tag))
                .windowSecurityEnabled(!isSecurityMode)
                .windowAdjustType("WINDOW_ADJUST_RESIZE")
                .build()
        }

        /**
         * The tracker is read from the application object once and then cached by the singleton
         * scope.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun bindUiVisibilityTracker(konaPayApp: KonaPayApplication): UiVisibilityTracker = konaPayApp.uiVisibilityTracker
    }
}
