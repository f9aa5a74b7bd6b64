package com.bradavio.konapay

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDexApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.konapay.di.AppComponentImpl
import com.bradavio.konapay.model.IncomingSms
import com.bradavio.konapay.provider.HeaderProvider
import com.bradavio.konapay.provider.SdkConfig
import com.bradavio.konapay.receiver.AsiaPayNotificationReceiver
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.service.SharedPreferencesStore
import com.bradavio.konapay.session.ActivityVisibilityTracker
import com.bradavio.konapay.session.SessionController
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.PushNotificationEvent
import com.bradavio.konapay.util.ConfigDecryptor
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.PaymentBrand
import com.bradavio.konapayment.sdk.card2.UserType
import com.bradavio.konapayment.sdk.model.data.DataBundle
import com.bradavio.konapayment.sdk.utils.CryptoUtil
import com.bradavio.mercantile.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class KonaPayApplication : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var preferenceRepository: AppPreferences

    @Inject
    lateinit var uiSessionManager: SessionController

    val uiVisibilityTracker: ActivityVisibilityTracker = ActivityVisibilityTracker(this)

    /**
     * A broadcaster for PushNotificationEvent.
     */
    val notificationBroadcaster = SingleLiveEvent<PushNotificationEvent>()

    val incomingSmsBroadcaster = SingleLiveEvent<IncomingSms>()

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The background start of onCreate (SDK init, then injection), which androidInjector waits for. */
    private var appStart: Job? = null

    fun getUserTypeCode() = PaymentBrand.CU.code

    private fun injectIfInitialized() {
        if (sdkInitStatus == "SUCCESS") {
            AppComponentImpl.builder().application(this).build().inject(this)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = runBlocking { appStart?.join(); dispatchingActivityInjector }

    companion object {
        @get:JvmName("instanceProperty")
        lateinit var instance: KonaPayApplication
            private set
        @JvmStatic fun getInstance(): KonaPayApplication = instance

        var appInitStatus: String = "NONE"
            private set

        var sdkInitStatus: String = "NONE"
            private set
    }

    fun getBankFlavorType(): String = "mercantile"
    val bankFlavorType: String @JvmName("bankFlavorTypeProperty") get() = getBankFlavorType()

    /**
     * Marks the SDK and app as initialized and runs injection when the SDK is ready.
     */
    fun initializeApp() {
        if (DfsSdk.getInstance().isInitialized()) {
            sdkInitStatus = "SUCCESS"
            injectIfInitialized()
            appInitStatus = "SUCCESS"

        } else {
            sdkInitStatus = "FAILURE_UNKNOWN"
        }
    }

    /**
     * Initializes the SDK with the decrypted configuration.
     */
    fun initializeSDK() {

        // This machine's setting (res/values/backend_config.xml), encrypted with backend_config_key.
        val configKey = getString(R.string.backend_config_key)
        val baseUrl: String =
            ConfigDecryptor.decryptConfigProperty(getString(R.string.backend_base_url), configKey)
        val certificateId: String =
            ConfigDecryptor.decryptConfigProperty(getString(R.string.backend_second_url), configKey)
        val sdkKey: String =
            ConfigDecryptor.decryptConfigProperty(getString(R.string.backend_sdk_key), configKey)
        val senderId = getString(R.string.gcm_defaultSenderId)

        val expectedCertificateList: ByteArray? =
            if (baseUrl.startsWith("https://")) CryptoUtil.convertInputStreamToByteArray(
                resources.openRawResource(R.raw.kona_pay_com)
            ) else null

        val headerProvider = HeaderProvider(this, SharedPreferencesStore(this))
        headerProvider.getApiRequestHeaderProviderCallback()

        DfsSdk
            .getInstance()
            .init(
                this,
                DataBundle(
                    baseUrl,
                    certificateId,
                    expectedCertificateList,
                    senderId
                ),
                sdkKey,
                UserType.CUSTOMER,
                SdkConfig(headerProvider, false),
                resources.getInteger(R.integer.pin_length)
            )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        uiVisibilityTracker.startTracking()

        appStart = appScope.launch {
            //Register the local notification receiver
            val intentFilter = IntentFilter(packageName)
            val receiver = AsiaPayNotificationReceiver()
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(receiver, intentFilter)

            //Initializing sdk
            initializeSDK()

            //Initializing app state
            initializeApp()

            //Initializing notification
            createNotificationChannel()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appScope.cancel()
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    override fun attachBaseContext(base: Context?) {
        preferenceRepository = SharedPreferencesStore(base!!)
        val currentLanguage = preferenceRepository.getCurrentLanguage()
        super.attachBaseContext(UiHelper.changeLanguage(base, currentLanguage))
    }

    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val transactionalChannel = NotificationChannel(
                "TRANSACTION",
                baseContext.getString(R.string.nf_channel_name_transaction),
                NotificationManager.IMPORTANCE_HIGH
            )
            val announcementChannel = NotificationChannel(
                "ANNOUNCEMENT",
                baseContext.getString(R.string.nf_channel_name_announcement),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val miscChannel = NotificationChannel(
                "MISC",
                baseContext.getString(R.string.nf_channel_name_misc),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(transactionalChannel)
            notificationManager.createNotificationChannel(announcementChannel)
            notificationManager.createNotificationChannel(miscChannel)
        }
    }
}
