/*
 * Drives a single OTP entry screen that serves several purposes: account activation, forgotten
 * PIN, device change, transaction OTP, adding a card and email verification. The screen first sets
 * otpEventType and the inputs that purpose needs (mobileNo, txContext, otpRefNumber, cardType or
 * emailVerificationInput). It then calls onSubmit or onResendButtonClicked, which branch on that
 * purpose into WalletApi calls. Every outcome comes back as a MessageEvent on messageEventSender,
 * and some success paths chain further steps: a device change goes through initializeWallet,
 * reDownloadCard and fetchUserInfo, and email verification runs fetchUserInfo before a delayed
 * otpVerificationSuccess.
 */
package com.bradavio.konapay.ui.otp

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.data.EmailVerificationParam
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.callback.UserInfoListener
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model.EmailVerificationInput
import com.bradavio.konapay.model.TxContext
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.card2.PaymentBrand
import com.bradavio.konapayment.sdk.card2.WalletState
import com.bradavio.konapayment.sdk.callback.ApiResponseCallback
import com.bradavio.konapayment.sdk.callback.StatusCallback
import com.bradavio.konapayment.sdk.callback.StringResultCallback
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.konapayment.sdk.constants.AccountMappings
import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDigitizationResendRequest
import com.bradavio.konapayment.sdk.map.client.model.requests.TxOtpResendRequest
import com.bradavio.konapayment.sdk.map.client.model.responses.TxOtpResendResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse
import com.bradavio.konapayment.sdk.model.data.ActivationRequest
import com.bradavio.konapayment.sdk.model.data.OtpData
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import com.bradavio.konapayment.sdk.utils.Logger
import com.bradavio.konapayment.sdk.utils.MapUrls
import com.bradavio.mercantile.R
import javax.inject.Inject

/**
 * Every dependency comes in through the injected constructor. The remote config is read only once,
 * in init, to set isOtpManualEnabled.
 */
class OtpViewModel @Inject constructor(
    applicationContext: Application,
    val localDataRepository: LocalDataRepository,
    private val dfsServiceProvider: WalletApi,
    private val remoteConfig: FirebaseRemoteConfig,
	val preferenceRepository: AppPreferences,
	val konaPaymentDataProvider: LocalDataStore


) : AndroidViewModel(applicationContext) {

    /**
     * String resource id that the view reads with SIMPLE_ERROR_MESSAGE, DEVICE_CHANGE_FAILURE or
     * DOWNLOAD_CARD_FAILURE when those events carry no text. It is reset to 0 at the start of
     * onSubmit, changeDevice and reDownloadCard, so an earlier error does not carry over.
     */
    var errorMsgRefId: Int = 0
        private set

    var isSelfRegistration: Boolean = false

    /**
     * Must be assigned before onResendButtonClicked, onSubmit, verifyOtp or otpVerificationSuccess
     * runs, since reading an unset lateinit throws. A purpose that none of those `when` blocks
     * names falls into an empty else.
     */
    lateinit var otpEventType: OtpPurpose

    /**
     * Read only by addCard, which passes it into OtpData and also uses it as the key for the
     * service id lookup.
     */
    private var cardType: AccountType? = null

    /**
     * Used by the transaction OTP path, which reads and writes its OTP reference, transaction
     * reference and txOtp, and by the card resend path. When it is null, the resend request is
     * built with null references and the entered OTP is not stored anywhere.
     */
    var txContext: TxContext? = null
    /**
     * Needed only for EMAIL_VERIFICATION_OTP. Both resendEmailOtp and verifyEmailOtp read its
     * email, so it must be set before either one runs.
     */
    lateinit var emailVerificationInput: EmailVerificationInput

    /**
     * Bound to the OTP input. onOtpSmsReceived writes to it as well, and onSubmit reads it,
     * treating null as an empty string.
     */
    val otp = ObservableField<String>()
    val timerText = ObservableField<String>()
    /**
     * The only channel from this ViewModel to the screen. Every callback reports its result by
     * assigning a new MessageEvent here.
     */
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()

    /**
     * Comes from remote config in init, and the view can only read it.
     */
    var isOtpManualEnabled: Boolean = true
        private set

    /**
     * Used for the activation status check on resend, and as the number fetchUserInfo looks up
     * after a card redownload.
     */
    var mobileNo: String = ""
    /**
     * Passed along with GO_TO_PIN_INPUT only when the purpose is ACCOUNT_ACTIVATION.
     */
    var userStatus: String = ""

    /**
     * OTP reference used by addCard and by the ADD_CARD and ADD_OTHER_CARD resend request.
     */
    var otpRefNumber: String = ""

    /**
     * Starts at 5 and is replaced by remainingResendCount from a resend response whenever that
     * value is non-null. Nothing in this class checks it before allowing a resend.
     */
    var remainingResendOptCount: Int = 5

    init {
        // FirebaseRemoteConfig returns false for a key that has no value, which turns manual OTP
        // input off.
        isOtpManualEnabled = remoteConfig.getBoolean("ENABLE_OTP_MANUAL_INPUT")

    }

    /**
     * Returns an empty string when no mobile number is stored. Otherwise it returns the number as
     * formatted by DisplayFormatter.
     */
    fun getUserMobileNumber(): String {
		val userBasicData = konaPaymentDataProvider.userBasicData
		return if (userBasicData.mobileNumber == null) {
			""
		} else {
			DisplayFormatter.getFormattedMobileNumber(userBasicData.mobileNumber)
		}
    }

    /**
     * Only fills the OTP field from an SMS. The user still has to submit.
     */
    fun onOtpSmsReceived(code: String) {
        otp.set(code)
    }

    /**
     * Checks connectivity first and stops with NO_INTERNET when offline. It then shows the
     * progress view and asks the service for a new OTP in the way that suits otpEventType.
     */
    fun onResendButtonClicked() {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)

        when (otpEventType) {
            OtpPurpose.ACCOUNT_ACTIVATION -> {
                // The activation resend is done by rechecking the account status.
                // RESEND_OTP_SUCCESS is sent only when the status equals
                // WalletState.REGISTERED.value; a null or different status sends no event.
                dfsServiceProvider.checkUserAccountStatus(mobileNo,
                    KonaPayApplication.instance.getUserTypeCode(), object : StatusCallback {
                    override fun onStatusReceiveFailure(errorCode: String?, errorMsg: String?) {
                        messageEventSender.value =
                            MessageEvent(UiEvent.RESEND_OTP_FAILURE, errorMsg)
                    }

                    override fun onStatusReceiveSuccess(s: String?, userType: PaymentBrand) {
                        if (s != null) {
                            if (s == WalletState.REGISTERED.value) {
                                messageEventSender.value = (MessageEvent(UiEvent.RESEND_OTP_SUCCESS))
                            }
                        }
                    }
                })
            }
            OtpPurpose.DEVICE_CHANGE -> {
                // For a device change, a resend means asking for a new device change token.
                dfsServiceProvider.generateDeviceChangeToken(object : VoidCallback {
                    override fun onFailure(errorCode: String?, errorMessage: String?) {
                        messageEventSender.value =
                            MessageEvent(UiEvent.RESEND_OTP_FAILURE, errorMessage)
                    }

                    override fun onSuccess() {
                        messageEventSender.value = MessageEvent(UiEvent.RESEND_OTP_SUCCESS)
                    }
                })
            }
            OtpPurpose.TX_OTP_VERIFICATION -> {
                // The transaction resend names the OTP and the transaction it belongs to through
                // txContext's otpRefId and txRefId.
                val txOtpResendRequest =
                    TxOtpResendRequest.builder().otpReferenceNo(txContext?.otpRefId)
                        .trxReferenceNumber(txContext?.txRefId).build()

                dfsServiceProvider.resendTxOtp(txOtpResendRequest,
                    object : ApiResponseCallback<TxOtpResendResponse> {
                        override fun onFailure(errorResponse: ApiGateWayResponse?) {
                            messageEventSender.value =
                                MessageEvent(UiEvent.RESEND_OTP_FAILURE, errorResponse?.message)
                        }

                        // Copies the new remaining count and OTP reference from the response, so
                        // the next resend refers to the newest OTP. RESEND_OTP_SUCCESS is sent
                        // even when the response is null.
                        override fun onSuccess(response: TxOtpResendResponse?) {
                            response?.let {
                                it.remainingResendCount?.let {
                                    remainingResendOptCount = it.toInt()
                                }
                                txContext?.let {
                                    it.otpRefId = response.otpReferenceNo
                                }
                            }

                            messageEventSender.value = (MessageEvent(UiEvent.RESEND_OTP_SUCCESS))
                        }

                    });
            }

            OtpPurpose.ADD_CARD,
            OtpPurpose.ADD_OTHER_CARD -> {

                // Card resends refer to otpRefNumber, which the screen sets, rather than to
                // txContext.
                val accountDigitizationResendRequest = AccountDigitizationResendRequest.builder()
                    .otpReferenceNo(otpRefNumber).build()
                dfsServiceProvider.accountDigitizationResendOtp(
                    accountDigitizationResendRequest,
                    object : ApiResponseCallback<TxOtpResendResponse> {
                        override fun onFailure(errorResponse: ApiGateWayResponse?) {
                            messageEventSender.value =
                                MessageEvent(UiEvent.RESEND_OTP_FAILURE, errorResponse?.message)
                        }

                        // Handles the response the same way as the transaction branch: it updates
                        // the count and txContext's otpRefId, then sends RESEND_OTP_SUCCESS.
                        override fun onSuccess(response: TxOtpResendResponse?) {
                            response?.let {
                                it.remainingResendCount?.let {
                                    remainingResendOptCount = it.toInt()
                                }
                                txContext?.let {
                                    it.otpRefId = response.otpReferenceNo
                                }
                            }
                            messageEventSender.value = (MessageEvent(UiEvent.RESEND_OTP_SUCCESS))
                        }

                    }
                )

            }

            OtpPurpose.EMAIL_VERIFICATION_OTP -> {
                resendEmailOtp()
            }

            else -> {

            }
        }
    }

    /**
     * Validation comes before the connectivity check, so an invalid OTP shows SIMPLE_ERROR_MESSAGE
     * with validator_otp_invalid_text even when offline. A valid OTP is then sent to the handler
     * for otpEventType.
     */
    fun onSubmit() {
        errorMsgRefId = 0
        val otpString = otp.get() ?: ""

        if (!Validators.isValidOtp(otpString)) {
            errorMsgRefId = R.string.validator_otp_invalid_text
            messageEventSender.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE)
            return
        }

        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        when (otpEventType) {
            OtpPurpose.ACCOUNT_ACTIVATION, OtpPurpose.FORGET_PIN -> {
                verifyOtp(otpString)
            }

            OtpPurpose.DEVICE_CHANGE -> changeDevice(otpString)
            OtpPurpose.TX_OTP_VERIFICATION -> {
                // The OTP is only stored in txContext here. verifyTxOtp does not send it to the
                // service.
                txContext?.txOtp = otpString
                verifyTxOtp()
            }
            OtpPurpose.ADD_CARD, OtpPurpose.ADD_OTHER_CARD -> addCard(otpString)

            OtpPurpose.EMAIL_VERIFICATION_OTP -> verifyEmailOtp(otpString)

            else -> {

            }
        }
    }

    /**
     * Turns a verified OTP into the next screen event. ACCOUNT_ACTIVATION includes userStatus,
     * FORGET_PIN does not, and EMAIL_VERIFICATION_OTP reports success. Any other purpose sends
     * nothing.
     */
    fun otpVerificationSuccess() {

        when (otpEventType) {
            OtpPurpose.ACCOUNT_ACTIVATION -> {
                messageEventSender.value = MessageEvent(UiEvent.GO_TO_PIN_INPUT, userStatus)
            }
            OtpPurpose.FORGET_PIN -> {
                messageEventSender.value = MessageEvent(UiEvent.GO_TO_PIN_INPUT)
            }
            OtpPurpose.EMAIL_VERIFICATION_OTP -> {
                messageEventSender.value = MessageEvent(UiEvent.EMAIL_VERIFICATION_SUCCESS)
            }

            else -> {

            }
        }
    }

    /**
     * Passes otpEventType along with the code, so the service checks the OTP for that purpose. The
     * progress dialog is shown before the call, and the failure message is sent with
     * OTP_VERIFY_FAILURE.
     */
    fun verifyOtp(otp: String) {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        dfsServiceProvider.checkOtp(otp, otpEventType, object : VoidCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(UiEvent.OTP_VERIFY_FAILURE, errorMessage)
            }

            override fun onSuccess() {
                otpVerificationSuccess()
            }
        })
    }

    /**
     * Checks connectivity again, but reports being offline as DEVICE_CHANGE_FAILURE with
     * common_no_internet_text instead of NO_INTERNET. A successful wallet initialization moves
     * straight on to reDownloadCard.
     */
    private fun changeDevice(otp: String) {
        errorMsgRefId = 0

        if (!UiHelper.isConnectedToInternet()) {
            errorMsgRefId = R.string.common_no_internet_text
            messageEventSender.value = MessageEvent(UiEvent.DEVICE_CHANGE_FAILURE)
            return
        }

        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        dfsServiceProvider.initializeWallet(
            ActivationRequest(otp, true),
            object : VoidCallback {
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.DEVICE_CHANGE_FAILURE, errorMessage)
                }

                override fun onSuccess() {
                    reDownloadCard()
                }
            }
        )
    }

    /**
     * Shows the progress dialog before its connectivity check. When offline, it reports
     * DOWNLOAD_CARD_FAILURE with common_no_internet_text.
     */
    fun reDownloadCard() {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        errorMsgRefId = 0

        if (!UiHelper.isConnectedToInternet()) {
            errorMsgRefId = R.string.common_no_internet_text
            messageEventSender.value = MessageEvent(UiEvent.DOWNLOAD_CARD_FAILURE)
            return
        }

        dfsServiceProvider.redownloadCard(object : StringResultCallback {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value =
                    MessageEvent(UiEvent.DOWNLOAD_CARD_FAILURE, errorMessage)
            }

            override fun onSuccess(cardNumber: String?, status: String?) {

                // Starts the trust level refresh without waiting for it. DEVICE_CHANGE_SUCCESS is
                // sent and the application state saved while that request is still running.
                fetchUserInfo(mobileNo)

                messageEventSender.value =
                    MessageEvent(UiEvent.DEVICE_CHANGE_SUCCESS)
                // Records that the basic card has been downloaded once the redownload succeeds.
                localDataRepository.saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED)
            }
        })
    }


    /**
     * Builds OtpData from the entered OTP, otpRefNumber and cardType, then asks the service to
     * digitize the account. The result is reported as ADD_CARD_SUCCESS or ADD_CARD_FAILURE.
     */
    private fun addCard(otp: String) {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        // cardType must be set through setCardType first. The service id lookup throws if the
        // service's account mapping is missing, and it gives null when no entry exists for the card
        // type.
        val otpData = OtpData()
        otpData.otp = otp
        otpData.otpReferenceNumber = otpRefNumber
        otpData.setCardType(cardType)
        // Service id for the selected card type, taken from the service's account mapping
        otpData.serviceId = AccountMappings.serviceAccounts[MapUrls.defaultValue]!![cardType] as String?
        dfsServiceProvider.digitizeAccount(otpData, object : StringResultCallback {
            override fun onSuccess(account: String?, status: String?) {
                messageEventSender.value = MessageEvent(UiEvent.ADD_CARD_SUCCESS)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventSender.value = MessageEvent(UiEvent.ADD_CARD_FAILURE, errorMessage)
            }
        })

    }

    fun setCardType(cardType: AccountType?) {
        this.cardType = cardType
    }

    /**
     * Asks the service to send a new OTP to the stored email. It shows no progress event itself,
     * since onResendButtonClicked already sent SHOW_PROGRESS_VIEW, and a success event carries the
     * whole response.
     */
    private fun resendEmailOtp() {
        dfsServiceProvider.sendEmailVerificationOtp(emailVerificationInput.email,
            object : ApiResponseCallback<ApiGateWayResponse> {
                override fun onFailure(errorResponse: ApiGateWayResponse?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.RESEND_OTP_FAILURE, errorResponse?.message)
                }

                override fun onSuccess(successResponse: ApiGateWayResponse?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.RESEND_OTP_SUCCESS, successResponse)
                }
            })
    }

    /**
     * Sends the email together with the entered OTP for verification. A failure is reported as
     * OTP_VERIFY_FAILURE with the response's message.
     */
    private fun verifyEmailOtp(otp: String) {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        val emailVerificationParam =
            EmailVerificationParam.builder().email(emailVerificationInput.email).otp(otp).build()

        dfsServiceProvider.verifyEmail(emailVerificationParam,
            object : ApiResponseCallback<ApiGateWayResponse> {
                override fun onFailure(errorResponse: ApiGateWayResponse?) {
                    messageEventSender.value =
                        MessageEvent(UiEvent.OTP_VERIFY_FAILURE, errorResponse?.message)
                }

                override fun onSuccess(successResponse: ApiGateWayResponse?) {
					// Refreshes the stored trust level using the mobile number kept in local data,
					// not mobileNo.
					fetchUserInfo(konaPaymentDataProvider.userBasicData.mobileNumber)
					// Waits 1000 ms on the main looper before moving on. The wait does not depend
					// on fetchUserInfo, so the trust level may still be unsaved when the screen
					// changes.
					Handler(Looper.getMainLooper()).postDelayed({
                        otpVerificationSuccess()
                    }, 1000)

                }
            })
    }

    /**
     * Looks up the user's info and stores only the trust level. A failure is logged and otherwise
     * ignored.
     */
    private fun fetchUserInfo(mobileNumber: String) {
        dfsServiceProvider.getUserInfo(mobileNumber, object : UserInfoListener{
			override fun onFailure(errorCode: String?, msg: String?) {
				Logger.debugLog("After Login", "Get User Info Failed")
			}

			override fun onSuccess(userInfoResponse: UserInfoResponse?) {
				// The combined LIMITED-with-PENDING-KYC state is stored as its own trust level so
				// the rest of the app can tell it from plain LIMITED. A missing trust level counts
				// as 0 here, and a missing or unknown KYC status counts as not pending.
				if (TrustLevel.getByValue(userInfoResponse?.trustLevel?.toInt() ?: 0) == TrustLevel.LIMITED &&
						userInfoResponse?.kycStatus == VerificationStatus.PENDING.name) {
					// For example, a trust level that getByValue maps to LIMITED together with
					// kycStatus "PENDING" stores LIMITED_PENDING_VERIFICATION's value instead of
					// LIMITED's.
					preferenceRepository.putTrustLevel(TrustLevel.LIMITED_PENDING_VERIFICATION.getVal())
				} else {
					// When the response or its trust level is null, the check above used 0, but
					// this line stores LIMITED's value.
					preferenceRepository.putTrustLevel(userInfoResponse?.trustLevel?.toInt() ?: TrustLevel.LIMITED.getVal())
				}
			}
		})
    }

    /**
     * Makes no service call. After 1000 ms on the main looper it sends
     * SET_SUCCESS_RESULT_WITH_OTP, and the entered OTP travels in txContext.txOtp.
     */
    private fun verifyTxOtp() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                messageEventSender.value = MessageEvent(UiEvent.SET_SUCCESS_RESULT_WITH_OTP)
            }, 1000)
    }
}
