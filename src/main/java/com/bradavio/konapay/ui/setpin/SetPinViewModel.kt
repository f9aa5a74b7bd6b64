/*
 * Drives the set-PIN screen. It checks the entered PIN, the retyped PIN, the OTP and the mobile
 * number, then asks the wallet service either to set a new PIN or to reset a forgotten one,
 * depending on otpEventType. A successful set leads into wallet initialisation and then the basic
 * card download. Each of those steps posts a progress event before its service call and a success
 * or failure event after it. Results reach the screen only through messageEventSender, and the
 * caller must fill in mobileNo, otp and otpEventType before onSetPin runs.
 */
package com.bradavio.konapay.ui.setpin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.enums.OtpPurpose
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.callback.StringResultCallback
import com.bradavio.konapayment.sdk.callback.StringResultListener
import com.bradavio.konapayment.sdk.callback.VoidCallback
import com.bradavio.konapayment.sdk.constants.AccountMappings
import com.bradavio.konapayment.sdk.model.data.ActivationRequest
import com.bradavio.konapayment.sdk.utils.MapUrls
import com.bradavio.mercantile.R
import javax.inject.Inject

class SetPinViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    val localDataRepository: LocalDataRepository,
    val preferenceRepository: AppPreferences,
    firebaseRemoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {

    private val appContext = context
    /**
     * Single-shot event stream that the screen observes for the progress, success and failure of
     * every step in this class.
     */
    internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
    var mobileNo: String = ""
    var otp: String = ""
    private var validationError: Int = 0

    /**
     * Must be assigned before onSetPin, or reading it throws UninitializedPropertyAccessException.
     * Any value other than ACCOUNT_ACTIVATION or FORGET_PIN makes onSetPin stop silently after
     * validation.
     */
    lateinit var otpEventType: OtpPurpose

    fun downloadCard() {
        // Looks up the basic card type in the mapping for MapUrls.defaultValue. If either lookup
        // misses, a null card type is passed on to the service.
        val cardTypes = AccountMappings.serviceAccounts[MapUrls.defaultValue]
        val cardType = cardTypes?.get(AccountType.BASIC_CARD)
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(
                UiEvent.DOWNLOAD_CARD_FAILURE,
                null,
                null,
                R.string.common_no_internet_text
            )
            return
        }

        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.downloadKonaPaymentCard(
            cardType,
            object : StringResultCallback {
                override fun onSuccess(result: String?, detail: String?) {
                    // Records the downloaded state before notifying the screen, so the stored
                    // application state is already updated when the success event is handled.
                    localDataRepository.saveApplicationState(ApplicationState.BASIC_CARD_DOWNLOADED)
                    messageEventSender.value = MessageEvent(UiEvent.DOWNLOAD_CARD_SUCCESS)
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    messageEventSender.value = MessageEvent(UiEvent.DOWNLOAD_CARD_FAILURE, arg1 = errorMsg)
                }

            })
    }

    fun initializeWallet() {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(
                UiEvent.INIT_WALLET_FAILURE,
                null,
                null,
                R.string.common_no_internet_text
            )
            return
        }

        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        val activationRequest = ActivationRequest(null, true)
        dfsServiceProvider.initializeWallet(activationRequest, object : VoidCallback {
            override fun onSuccess() {
                messageEventSender.value = MessageEvent(UiEvent.INIT_WALLET_SUCCESS)
                // Final step of the setPin chain: the card download starts only after the wallet
                // reports a successful initialisation.
                downloadCard()
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                messageEventSender.value = MessageEvent(UiEvent.INIT_WALLET_FAILURE, arg1 = errorMsg)
            }

        })
    }

    fun onSetPin(pin: String, retypedPin: String) {
        // Reset so that an error from a previous attempt cannot carry over into this one.
        validationError = 0
        // The checks are not exclusive. Each failing check overwrites validationError, so only the
        // last failing one is reported. For example, a valid PIN with a different retyped PIN and
        // a bad mobile number shows the mobile-number message, not the mismatch message.
        if (!Validators.isValidPin(pin)) {
            validationError = R.string.validator_pin_invalid_text
        }
        if (!Validators.isValidPin(retypedPin)) {
            validationError = R.string.validator_retyped_pin_invalid_text
        }
        if (!Validators.isValidOtp(otp)) {
            validationError = R.string.validator_otp_invalid_text
        }

        if (pin != retypedPin) {
            validationError = R.string.set_pin_error_mismatch_pin_and_retype_pin
        }

        if (!Validators.isValidMobileNumber(mobileNo)) {
            validationError = R.string.validator_mobile_num_invalid_text
        }

        // Zero is the reset value, so any other value is the string resource of the last failed
        // check.
        if (validationError != 0) {
            messageEventSender.value = MessageEvent(
                UiEvent.SET_PIN_FAILURE,
                arg1 = appContext.getString(validationError)
            )
            return
        }

        // Connectivity is checked only after validation, so input errors are still reported while
        // offline.
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        if (otpEventType == OtpPurpose.ACCOUNT_ACTIVATION) {
            setPin(pin)
        } else if (otpEventType == OtpPurpose.FORGET_PIN) {
            resetPin(pin)
        }
    }

    /**
     * Public, so it checks connectivity itself rather than relying on onSetPin. On success it
     * stores the application type and, when present, the virtual token, then starts
     * initializeWallet, which in turn starts downloadCard.
     */
    fun setPin(pin: String) {
        if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.value = MessageEvent(
                UiEvent.SET_PIN_FAILURE,
                null,
                null,
                R.string.common_no_internet_text
            )
            return
        }

        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.setKonaPaymentPin(mobileNo, pin, otp, object : StringResultListener {
            override fun onSuccess(virtualToken: String?, applicationType: String) {
                preferenceRepository.putApplicationType(applicationType)
                // A null token is not stored, but it is still sent as arg1 in the success event.
                if (virtualToken != null) {
                    preferenceRepository.putVirtualToken(virtualToken)
                }
                messageEventSender.value = MessageEvent(
                    UiEvent.SET_PIN_SUCCESS,
                    arg1 = virtualToken
                )
                initializeWallet()
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                messageEventSender.value = MessageEvent(
                    UiEvent.SET_PIN_FAILURE,
                    arg1 = errorMsg
                )
            }

        })
    }

    /**
     * Has no connectivity check of its own and relies on onSetPin having just made one. A
     * successful reset neither initialises the wallet nor downloads a card.
     */
    private fun resetPin(pin: String) {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.resetPin(mobileNo, pin, otp, object : VoidCallback {
            override fun onSuccess() {
                messageEventSender.value = MessageEvent(UiEvent.RESET_PIN_SUCCESS)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                messageEventSender.value = MessageEvent(UiEvent.RESET_PIN_FAILURE, arg1 = errorMsg)
            }

        })
    }

}
