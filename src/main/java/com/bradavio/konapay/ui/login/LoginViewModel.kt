/*
 * Backs the login screen with a formatted mobile number field and one-shot MessageEvents that the
 * screen observes. On creation it prefills the number from stored user data when the app state is
 * BASIC_CARD_DOWNLOADED. onSubmit validates the input and calls login. On success, login updates
 * the device info and the stored user type, then fetches user info through TrustLevelCallback,
 * which stores the trust level and emits LOGIN_SUCCESS. Language selection toggles between two
 * stored codes.
 */
package com.bradavio.konapay.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.DfsSdk
import com.bradavio.dfs.sdk.enums.ApplicationState
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.UserType
import com.bradavio.konapayment.sdk.map.client.model.TokenPair
import com.bradavio.konapayment.sdk.map.client.model.responses.callback.LoginCallback
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import com.bradavio.mercantile.R
import javax.inject.Inject

/**
 * View model of the login screen
 */
class LoginViewModel
@Inject constructor(
    context: Application,
    val dfsServiceProvider: WalletApi,
    localDataRepository: LocalDataRepository,
    val konaPaymentDataProvider: LocalDataStore,
    val preferenceRepository: AppPreferences) : AndroidViewModel(context) {
    // Shared with TrustLevelCallback, which emits the final login event through it.
    internal val messageEventSender = SingleLiveEvent<MessageEvent>()
    // Set just before SIMPLE_ERROR_MESSAGE is emitted, so an observer handling that event reads
    // the matching string resource here.
    var errorMessageRef: Int = 0
        private set
    val formattedMobileNo = ObservableField<String>()

    init {
        //set formatted mobile no. if available
        val appState = DfsSdk.getInstance().localDataRepository.applicationState
        if(appState == ApplicationState.BASIC_CARD_DOWNLOADED){
            val userBasicData = konaPaymentDataProvider.getUserBasicData()
            val mobileNumber = userBasicData?.mobileNumber
            // Only an 11-character number is formatted and shown. A missing number, or one of any
            // other length, clears persisted SDK data when the SDK is initialized and signals that
            // displayable data is absent.
            if (mobileNumber != null && mobileNumber.length == 11) {
                formattedMobileNo.set(DisplayFormatter.getFormattedMobileNumber(mobileNumber))
            } else {
                if (DfsSdk.getInstance().isInitialized) {
                    DfsSdk.getInstance().dfsServiceProvider.clearPersistedData(false)
                }
                messageEventSender.value = MessageEvent(UiEvent.DISPLAYABLE_DATA_NOT_PRESENT)
            }
        }

    }
    private fun getDeviceInfo() = UiHelper.decryptConfigProperty(
        "PGAQYYJuPVwYlnCeiRQVVOfX7//mULgqzGGR9J76cRjrBTCmoD5vZ6TZge78AXUa",
        "8BREhUT3HrXHbv0bqg6mkuco4vOpa1+W")

    fun onSubmit(inputPin: String) {
        /**
         *  check mobile number, PIN, chk connection
         **/
        val mobileNoRawText = DisplayFormatter.clearFormatting(formattedMobileNo.get())
        // The checks run in order and only the first failure is reported. With both an invalid
        // number and an invalid PIN, only the mobile number message is set.
        if (!Validators.isValidMobileNumber(mobileNoRawText)) {
            errorMessageRef = R.string.validator_mobile_num_invalid_text
            messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE))
        } else if (!Validators.isValidPin(inputPin)) {
            errorMessageRef = R.string.validator_pin_invalid_text
            messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE))
        } else if (!UiHelper.isConnectedToInternet()) {
            messageEventSender.setValue(MessageEvent(UiEvent.NO_INTERNET))
        } else {
            login(inputPin);
        }
    }

    private fun login(pin: String) {
        messageEventSender.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)
        dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
        // The raw number is kept because the success callback reuses it for the user-info request.
        val mobileNoRawText = DisplayFormatter.clearFormatting(formattedMobileNo.get())
        dfsServiceProvider.login(mobileNoRawText, pin, object : LoginCallback {
            override fun onSuccess(pair: TokenPair?, applicationType: String) {
                // When the app is not in BASIC_CARD_DOWNLOADED, a successful login only dismisses
                // the progress dialog.
                if(DfsSdk.getInstance().localDataRepository.applicationState == ApplicationState.BASIC_CARD_DOWNLOADED){
                    var userType: UserType? = null
                    userType = enumValues<UserType>().firstOrNull { it.name == applicationType }
                    dfsServiceProvider.updateDeviceInfo(getDeviceInfo())
                    // The applicationType string from the login response is saved as the user type
                    // on the stored basic data before user info is requested.
                    val userBasicData = konaPaymentDataProvider.userBasicData!!
                    userBasicData.userType = applicationType
                    konaPaymentDataProvider.saveUserBasicData(userBasicData)
                    dfsServiceProvider.getUserInfo(mobileNoRawText, TrustLevelCallback(this@LoginViewModel))
                } else {
                    messageEventSender.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
                }
            }

            override fun onFailure(responseCode: Int, errCode: String?, errMsg: String?, atmptLeft: Int) {
                // The checks run in order. The first code only hides the dialog, and the second
                // reports the attempts left while at least one remains. Any other failure with
                // zero attempts left ends login attempts, and the rest show errMsg. For example,
                // the second code with 0 attempts left falls through to END_OF_LOGIN_ATTEMPT.
                if ("30_0000_001" == errCode) {
                    messageEventSender.setValue(MessageEvent(UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE))
                } else if (errCode.equals("11_0036_043") && atmptLeft >= 1) {
                    messageEventSender.setValue(MessageEvent(UiEvent.LOGIN_FAILURE_WITH_ATTEMPT_LEFT, "", "", atmptLeft))
                } else if (atmptLeft == 0) {
                    messageEventSender.setValue(MessageEvent(UiEvent.END_OF_LOGIN_ATTEMPT))
                } else {
                    messageEventSender.setValue(MessageEvent(UiEvent.LOGIN_FAILURE, errMsg))
                }
            }
        })


    }

    fun changeLanguage() {
        // Any stored value other than "en", including an unset one, switches to "en"; only "en"
        // switches to "bn".
        if (preferenceRepository.getCurrentLanguage() == "en") {
            preferenceRepository.putCurrentLanguage("bn")
        } else {
            preferenceRepository.putCurrentLanguage("en")
        }
    }

    fun getSavedLanguage(): String {
        return preferenceRepository.getCurrentLanguage()
    }
}
