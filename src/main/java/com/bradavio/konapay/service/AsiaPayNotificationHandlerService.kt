/*
 * Turns wallet push messages into actions and status-bar notifications. Work arrives through
 * enqueueWork and onHandleWork on a background thread; onHandleIntent dispatches on the action
 * code, clearing wallet data, posting an upgrade prompt or reopening the login flow. For an
 * unknown action with an original type, it maps the raw payload and hands it to IncomingHandler on
 * the main looper. The handler waits for DfsSdk initialisation, then prepareNotification picks the
 * title, text, channel and image for each type, and showNotification posts the notification, whose
 * tap starts AsiaPayActivityIntentResolverService with the notification data.
 */
package com.bradavio.konapay.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.ContactsContract
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.model2.EcomPaymentPushContent
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.dfs.sdk.model2.TransferPushContent
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.config.ContactQuery
import com.bradavio.konapay.constants.AppConstants
import com.bradavio.konapay.model2.ForceUpdateType
import com.bradavio.konapay.model.FloatingMessage
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.konapay.ui.KonaPayAppCompatActivity
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity
import com.bradavio.konapay.ui.event.PushNotificationEvent
import com.bradavio.konapay.ui.login.LoginActivity
import com.bradavio.konapay.util.PushNotificationMapper
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card.KonaLogger
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType
import com.bradavio.konapayment.sdk.model.data.KonaPayNotificationMessage
import com.bradavio.konapayment.sdk.card2.NotificationAction
import com.bradavio.mercantile.R

class AsiaPayNotificationHandlerService : JobIntentService() {

    companion object {
        private val TAG: String = AsiaPayNotificationHandlerService::class.java.simpleName
        /**
         * All work for this class shares one fixed job id from AppConstants; JobIntentService
         * expects the same id every time for a given service class.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, AsiaPayNotificationHandlerService::class.java,
                AppConstants.NOTIFICATION_HANDLER_SERVICE_JOB_ID,
                intent)
        }


        val USER_TARGETED_NF_TYPE_LIST = arrayListOf<PushNotificationType>(
            PushNotificationType.MARKETING,
            PushNotificationType.EMERGENCY_NOTICE,
            PushNotificationType.EVENT,
            PushNotificationType.SYSTEM,
            PushNotificationType.CASH_ACKNOWLEDGEMENT,
            PushNotificationType.CASH_IN,
            PushNotificationType.CASH_OUT,
            PushNotificationType.B2B_RECEIVE,
            PushNotificationType.P2P_RECEIVE,
            PushNotificationType.M2B_RECEIVE,
            PushNotificationType.CASH_REQUISITION,
            PushNotificationType.LIFTING_APPROVED,
            PushNotificationType.LIFTING_REJECTED,
            PushNotificationType.REFUND_APPROVED,
            PushNotificationType.REFUND_REJECTED,
            PushNotificationType.REFUND_FREEZE,
            PushNotificationType.SYSTEM_DISBURSEMENT,
            PushNotificationType.DMO_2_RECEIVE,
            PushNotificationType.REWARD,
            PushNotificationType.E_COM_REVERSAL,
            PushNotificationType.E_COM_PURCHASE,
            PushNotificationType.RECHARGE
        )
    }

    /**
     * Bound to the main looper, so notification preparation and the broadcaster update in
     * IncomingHandler run on the main thread rather than the work thread.
     */
    private val handler: IncomingHandler = IncomingHandler()

    /**
     * Moves the notification from the work thread to the main-thread handler as a
     * PushNotificationEvent; IncomingHandler rebuilds a KonaPayNotification from its type and
     * content.
     */
    private fun postNotificationMessage(data: KonaPayNotification) {
        val msg: Message = Message.obtain()
        msg.obj = PushNotificationEvent(data.notificationType, data.notificationContent)
        handler.sendMessage(msg)
    }

    /**
     * Returns true only when DfsSdk is initialised and the clear was requested; otherwise nothing
     * is cleared and it returns false.
     */
    private fun clearPersistedWalletData(): Boolean {
        if(DfsSdk.getInstance().isInitialized()) {
            DfsSdk.getInstance().getDfsServiceProvider().clearPersistedData(true)
            return true
        }
        return false
    }

    /**
     * While the init status stays at zero or below, a message is re-sent every second until
     * initialisation succeeds or the status turns positive; a positive status that is not yet
     * initialised drops the message.
     */
    inner class IncomingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Check if DfsSdk is initialized or, if still initializing
            if(DfsSdk.getInstance().isInitialized()) {
                // DfsSDK is initialized
                (msg.obj as PushNotificationEvent?)?.let {

                    this@AsiaPayNotificationHandlerService.prepareNotification(
                        KonaPayNotification(
                            it.notificationType,
                            it.notificationContent
                        )
                    )

                    // Now increment notification counter on usual manner
                    DfsSdk.getInstance().getLocalDataRepository().incrementNotificationCount()
                }
                // Runs even when msg.obj is null or its type is not one prepareNotification shows,
                // so observers receive every event that reaches this branch.
                KonaPayApplication.instance.notificationBroadcaster.value = msg.obj as PushNotificationEvent?
            } else if(DfsSdk.getInstance().getInitStatus() <= 0) {
                // DfsSDK init failed at first attempt on startup
                // Re-queue to handle new push notification message
                val newMsg: Message = Message.obtain()
                // A copy is needed because the looper recycles the original Message once
                // handleMessage returns, so the original cannot be sent again.
                newMsg.copyFrom(msg)
                this.sendMessageDelayed(newMsg, 1000L)
            }
            // Otherwise DfsSdk is still initializing, but unable to handle it here.
            super.handleMessage(msg)
        }
    }

    /**
     * A clock value ending in ...12345 ms gives 2345, so ids come back every 10000 ms. The same id
     * also serves as the PendingIntent request code.
     */
    private fun generateNotificationId(): Int {
        // Generate a unique id every time valid within few thousand iteration.
        return (System.currentTimeMillis() % 10000).toInt()
    }

    /**
     * Compares the stored language with the first locale of the current configuration (the legacy
     * locale field before API 24). Stored "fr" against configuration "en" returns
     * UiHelper.changeLanguage's context; equal codes return the application context itself.
     */
    private fun getLocalizedContext(): Context {
        val appCtx: Context = applicationContext
        val localCode: String = SharedPreferencesStore(this.applicationContext).getCurrentLanguage()
        val chosenLocal: String = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.applicationContext.resources.configuration.getLocales().get(0).language
        } else {
            applicationContext.getResources().getConfiguration().locale.getLanguage()
        }

        return if(localCode != chosenLocal) UiHelper.changeLanguage(appCtx, localCode) else appCtx
    }

    /**
     * Mobile numbers become the contact's formatted name when one is found, otherwise the number
     * stripped of formatting and reformatted; valid virtual card numbers are converted by
     * DisplayFormatter; anything else is returned unchanged.
     */
    private fun formatRecipient(accountNo: String): String {
        var accountNo = accountNo
        return if(Validators.isValidMobileNumber(accountNo)) {
            val contactName: String? = lookupContactName(accountNo)
            if (contactName.isNullOrEmpty()) {
                DisplayFormatter.getFormattedMobileNumber(
                    DisplayFormatter.clearFormatting(
                        accountNo
                    )
                )
            } else DisplayFormatter.getFormattedName(contactName)
        } else if(Validators.isValidVirtualCardNumber(accountNo)) {
            DisplayFormatter.convertAnyNumberToVirtualCardNumber(accountNo)
        } else accountNo
    }

    /**
     * Returns "" when READ_CONTACTS is not granted, no cursor comes back, no row matches, the
     * first row's name is empty, or reading throws a RuntimeException; only the first matching row
     * is read.
     */
    private fun lookupContactName(number: String): String {
        if(this.hasContactsPermission()) {
            val contentResolver = this.applicationContext.getContentResolver()
            // Matches data1 against three spellings of one number (unformatted, display-formatted
            // and international), so a contact saved in any of these forms is found.
            val contact = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactQuery.CONTACT_PROJECTION_NAME_ONLY,
                "data1= ? OR data1= ? OR data1= ?", arrayOf(DisplayFormatter.clearFormatting(number), DisplayFormatter.getFormattedMobileNumber(DisplayFormatter.clearFormatting(number)), DisplayFormatter.getInternationalConventionFormattedMobileNumber(DisplayFormatter.clearFormatting(number))), null)
            if(contact != null) {
                try {
                    if (contact.moveToFirst()) {
                        val name = contact.getString(contact.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        if (!name.isNullOrEmpty()) {
                            contact.close()
                            return name
                        }
                    }
                }
                catch (e:RuntimeException) {
                    contact.close()
                    return ""
                }
            }
            // Closes the cursor on the paths that did not return early, such as no matching row or
            // an empty name.
            if(contact != null) contact.close()
        }
        return ""
    }

    /**
     * A VOID application state opens CheckUserStatusActivity instead of LoginActivity. NEW_TASK is
     * required to start an activity from a service, and CLEAR_TASK removes the existing task so
     * earlier screens cannot be reached with Back.
     */
    private fun openLoginScreen() {
        var intent: Intent


        if(DfsSdk.getInstance().getLocalDataRepository().getApplicationState() == ApplicationState.VOID) {
            intent = Intent(this.applicationContext, CheckUserStatusActivity::class.java)
        } else {
            intent = Intent(applicationContext, LoginActivity::class.java)
        }

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(intent)

    }

    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Nothing is posted, and no sound plays, when notifications are disabled for the app. From API
     * 26 the given channel id applies and the channel's importance governs heads-up display; below
     * that the "NORMAL" id has no effect and PRIORITY_HIGH drives heads-up.
     */
    private fun showNotification(title: String, message: String?, imageUrl: String?, data: KonaPayNotification, channelId: String) {
        val notifyMgr: NotificationManagerCompat = NotificationManagerCompat.from(this.applicationContext)
        if(!notifyMgr.areNotificationsEnabled()) {
            return
        }

        // Distinct request codes keep each notification's PendingIntent separate, because extras
        // are not part of Intent equality and FLAG_UPDATE_CURRENT would otherwise overwrite an
        // earlier notification's data.
        val notId: Int = generateNotificationId()

        // Build up the Notification object
        val ctx: Context = this.applicationContext
        // The resolver service reads these two extras to choose the screen and forward the
        // notification data.
        val intent: Intent = Intent(ctx, AsiaPayActivityIntentResolverService::class.java).apply {

            putExtra("ACTIVITY_NAME", "NOTIFICATION_LIST_ACTIVITY")
            putExtra("PUSH_NF_CONTENT", data)
        }

        // FLAG_IMMUTABLE is only available from API 23, so older versions pass FLAG_UPDATE_CURRENT
        // alone.
        val pendingFlags =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent: PendingIntent =
            PendingIntent.getService(this.applicationContext, notId, intent,
                pendingFlags)
        val builder: NotificationCompat.Builder

        // For Android OS 8.0 or higher
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(R.drawable.ic_small_notification)
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
            builder.setColor(ContextCompat.getColor(this.applicationContext, R.color.colorPrimary))
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true) // Automatic cancel notification on UI view
            builder.setChannelId(channelId)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)// For HeadsUp notification
            // Set normal Big Text View
            var bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(message)
            builder.setStyle(bigTextStyle)

        } else {  // for Android OS 7.1.1 or lower
            builder = NotificationCompat.Builder(this, "NORMAL")
            builder.setSmallIcon(R.drawable.ic_small_notification)
            builder.setColor(ContextCompat.getColor(this.applicationContext, R.color.colorPrimary))
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true) // Automatic cancel notification on UI view
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)// For HeadsUp notification
            // Set normal Big Text View
            var bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(message)
            builder.setStyle(bigTextStyle)
        }

        // showNotification returns before anything is posted; when imageUrl is null or loading
        // yields null, the big-text style set above is kept.
        Thread {
        if(imageUrl != null) {
            // This loads the image on a background thread, so posting the notification waits
            // on the fetch.
            val image = UiHelper.loadImage(imageUrl)
            if(image != null) {
                var bigPictureStyle: NotificationCompat.BigPictureStyle = NotificationCompat.BigPictureStyle()
                // An updated/detailed notification Big Picture View
                bigPictureStyle.setBigContentTitle(title)
                bigPictureStyle.setSummaryText(message)
                bigPictureStyle.bigPicture(image)
                builder.setStyle(bigPictureStyle)
            }

        }
        val mNotificationId = notId
        notifyMgr.notify(mNotificationId, builder.build())

        // The default notification sound is played directly after posting; if no ringtone is
        // available nothing plays.
        var notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var r = RingtoneManager.getRingtone(this.applicationContext, notification)
        if (r != null) {
            r.play()
        }
        }.start()

    }

    /**
     * Only the four announcement types, P2P_RECEIVE, E_COM_REVERSAL and E_COM_PURCHASE produce a
     * notification; any other type returns without one. Each branch casts the content to the class
     * its type carries, and a mismatch throws ClassCastException.
     */
    private fun prepareNotification(data: KonaPayNotification) {

        val ctx: Context = this.getLocalizedContext()
        val notificationType: Int = data.getNotificationType()
        var title: String
        var message: String
        var imgUrl: String? = null
        var channelId: String = ""

        // Preparing Announcement message
        if(notificationType == TransactionTypes.MARKETING || notificationType == TransactionTypes.EMERGENCY_NOTICE ||
            notificationType == TransactionTypes.EVENT || notificationType == TransactionTypes.SYSTEM)
        {
            val contentData : SimplePushContent = data.getNotificationContent() as SimplePushContent

            // Announcements use the ANNOUNCEMENT channel and can get a big picture; every other
            // branch here uses TRANSACTION and no image.
            channelId = "ANNOUNCEMENT"
            title = contentData.getTitle()
            message = contentData.getMessage()

            // Extracting first image url from WEB view HTML content
            imgUrl = UiHelper.extractFirstImgageUrl(contentData.getHtmlContent())

            showNotification(title, message, imgUrl, data, channelId)

        }
            // Preparing P2P_RECEIVE Message Notification
        else if(notificationType == TransactionTypes.P2P_RECEIVE) {

            val contentData : TransferPushContent = data.getNotificationContent() as TransferPushContent
            title = ctx.getString(R.string.nf_p2p_in_text)
            // Filled with the amount formatted with currency and the sender passed through
            // formatRecipient; a null sender becomes "" first.
            var oldMessage = ctx.getString(
                R.string.nf_p2p_in_notify_content,
                DisplayFormatter.formatAsDisplayAmountWithCurrency(ctx, contentData.getAmount()),
                this.formatRecipient(contentData.getSender() ?: "")
            )

            message = oldMessage
            showNotification(title, message, imgUrl, data, "TRANSACTION")

        } else if(notificationType == TransactionTypes.E_COM_REVERSAL) {
            //Preparing E_COM_REVERSAL notification

            var contentData : EcomPaymentPushContent = data.getNotificationContent() as EcomPaymentPushContent
            title = getApplicationContext().getString(R.string.text_payment_reversal)
            // The merchant name stands in the sender's place in the same content string.
            message = ctx.getString(R.string.nf_p2p_in_notify_content,
                DisplayFormatter.formatAsDisplayAmountWithCurrency(ctx, contentData.getAmount()),
                this.formatRecipient(contentData.getMerchantName() ?: ""))

            showNotification(title, message, imgUrl, data, "TRANSACTION")

        } else if (notificationType == TransactionTypes.E_COM_PURCHASE) {
            //Preparing E_COM_PURCHASE notification

            var contentData : EcomPaymentPushContent = data.getNotificationContent() as EcomPaymentPushContent
            title = getApplicationContext().getString(R.string.tx_title_payment)
            message = ctx.getString(R.string.nf_p2p_in_notify_content,
                DisplayFormatter.formatAsDisplayAmountWithCurrency(ctx, contentData.getAmount()),
                this.formatRecipient(contentData.getMerchantName() ?: ""))
            showNotification(title, message, imgUrl, data, "TRANSACTION")

        }
    }

    /**
     * Expects a KonaPayNotificationMessage under "konapayment_notification_msg"; the non-null cast
     * throws if it is missing. Actions are compared by getCode(), and codes not listed here other
     * than ACTION_UNKNOWN are ignored.
     */
    public fun onHandleIntent(intent: Intent) {

        KonaLogger.debugLog(TAG, intent.toString())
        // Fetching Push message data from the intent
        val nfMsgData: KonaPayNotificationMessage = intent.getSerializableExtra(
            "konapayment_notification_msg") as KonaPayNotificationMessage

        val notificationAction = nfMsgData.getNotificationType()
        val rawMsgData = nfMsgData.getData()
        val originalNFMsgType = nfMsgData.getOriginalNotificationType()
        // Handling Push Notification Action
        // Clear local data for each user
        if(notificationAction.getCode() == NotificationAction.ACTION_CLEAR_WALLET_DATA.getCode()) {
            this.clearPersistedWalletData()
        }
            // KonaPay App needs to be upgraded.
        else if(notificationAction.getCode() == NotificationAction.ACTION_APK_UPDATE_MESSAGE.getCode()) {
            val msg = intent.getStringExtra("API_RESPONSE_MESSAGE")
            // postValue is used because this runs on the JobIntentService worker thread; a missing
            // message is sent as an empty string.
            KonaPayAppCompatActivity.versionUpgradeEvent.postValue(FloatingMessage(ForceUpdateType.VERSION_UPGRADE, msg ?: ""))
        }
            // Wallet is suspended. Open the login screen.
        else if(notificationAction.getCode() == NotificationAction.ACTION_WALLET_SUSPEND.getCode()) {
            openLoginScreen()
        }
            // Wallet was previously suspended and it is now normal/active again. Nothing to do here.
        else if(notificationAction.getCode() == NotificationAction.ACTION_WALLET_RESUME.getCode()) {
        }
            // Wallet is logged out. Redirect user to login screen.
        else if(notificationAction.getCode() == NotificationAction.ACTION_WALLET_LOG_OUT.getCode()) {
            openLoginScreen()
        }
        else {
            // Show notification message in status panel as push message
            if(notificationAction.getCode() == NotificationAction.ACTION_UNKNOWN.getCode() && originalNFMsgType != null) {
                // Post the PushMessageEvent to view via broadcast

                val data = PushNotificationMapper.convertToAsiaPayNotificationData(originalNFMsgType!!, rawMsgData as String)

                // A null result from the mapper drops the message without any notification.
                if(data != null) {
                    this.postNotificationMessage(data)
                }
            }
        }
    }

    /**
     * JobIntentService calls this on a background thread, one queued intent at a time.
     */
    override fun onHandleWork(intent: Intent) {
        this.onHandleIntent(intent)
    }
}
