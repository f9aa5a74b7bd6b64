/*
 * Holds the mobile number bound from the layout, validates it, checks connectivity and asks
 * WalletApi for the account's status. Every outcome goes to the activity as a MessageEvent on
 * messageEventSender. onSubmit is the entry point. checkStatus posts a progress event and makes
 * the call, and its callback maps the returned status name to a WalletState and then to a UiEvent.
 * The view model also switches the stored display language between en and bn.
 */
package com.bradavio.konapay.ui.checkuserstatus

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.card2.PaymentBrand
import com.bradavio.konapayment.sdk.card2.WalletState
import com.bradavio.konapayment.sdk.callback.StatusCallback
import com.bradavio.mercantile.R
import javax.inject.Inject

class CheckUserStatusViewModel @Inject
constructor(
  context: Application,
  private val dfsServiceProvider: WalletApi,
  remoteConfig: FirebaseRemoteConfig,
  private val preferenceRepository: AppPreferences
) : AndroidViewModel(context) {
  // String resource id that the activity shows on SIMPLE_ERROR_MESSAGE; it is set before that
  // event is posted so the observer reads the new value.
  var errorMessageRef: Int = 0
    private set
  internal val messageEventSender: SingleLiveEvent<MessageEvent> = SingleLiveEvent()
  // Bound to the input and may contain display formatting, so every use strips it with
  // clearFormatting first.
  val mobileNo = ObservableField<String>()
  // Set only when a non-null status arrives; a status name that matches no WalletState sets it to
  // null.
  var userStateInServer: WalletState? = null

  fun changeLanguage() {
    // Any value other than en, including an unset one, switches to en, and en switches to bn.
    if (preferenceRepository.getCurrentLanguage() == "en") {
      preferenceRepository.putCurrentLanguage("bn")
    } else {
      preferenceRepository.putCurrentLanguage("en")
    }
  }

  fun getSavedLanguage(): String {
    return preferenceRepository.getCurrentLanguage()
  }

  fun onSubmit() {
    // This is the same rule that enables the next button, checked again so an invalid number never
    // reaches the server call.
    if (!Validators.isValidMobileNumber(DisplayFormatter.clearFormatting(mobileNo.get()))) {
      errorMessageRef = R.string.validator_mobile_num_invalid_text
      messageEventSender.setValue(MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE))
      return
    }
    // Invalid input is reported before connectivity is checked, and only a valid number with a
    // connection reaches checkStatus.
    if (!UiHelper.isConnectedToInternet()) {
      messageEventSender.setValue(MessageEvent(UiEvent.NO_INTERNET))
      return
    } else {
      this.checkStatus()
    }
  }

  private fun checkStatus() {
    // The progress event is posted before the request so the next button is hidden while the call
    // is in flight.
    messageEventSender.setValue(MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG))
    dfsServiceProvider.clearInitDataIfNotConsistentWithAppState()
    dfsServiceProvider.checkUserAccountStatus(
        DisplayFormatter.clearFormatting(mobileNo.get()),
        KonaPayApplication.instance.getUserTypeCode(),
        object : StatusCallback {
          override fun onStatusReceiveFailure(errorCode: String?, errorDescription: String?) {

            // This one error code only restores the next button, with no dialog; any other failure
            // shows errorDescription in a dialog.
            if ("30_0000_001" == errorCode) {
              messageEventSender.setValue(
                  MessageEvent(
                      UiEvent.HIDE_PROGRESS_DIALOG_WITH_FAILURE
                  )
              )
            } else {
              messageEventSender.setValue(
                  MessageEvent(
                      UiEvent.CHECK_USER_STATUS_FAILURE, errorDescription
                  )
              )
            }
          }

          override fun onStatusReceiveSuccess(status: String?, userType: PaymentBrand) {
            if (status != null) {
              // A name that is not a WalletState constant leaves the state null and is reported as
              // a failure.
              userStateInServer = WalletState.values().firstOrNull { it.name == status }
              // For example, "LOCKED" posts SHOW_LOCKED_STATE_DIALOG, while "active" matches no
              // constant because the comparison is case-sensitive, so it ends in the failure
              // branch.
              when (userStateInServer) {
                WalletState.ACTIVE -> messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.SHOW_PIN_INPUT_VIEW
                    )
                )
                WalletState.REGISTERED -> messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.SHOW_PIN_SET_OTP_INPUT_ACTIVITY
                    )
                )
                WalletState.SUSPENDED -> messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.SHOW_SUSPENDED_STATE_DIALOG
                    )
                )
                WalletState.LOCKED -> messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.SHOW_LOCKED_STATE_DIALOG
                    )
                )
                else -> messageEventSender.setValue(
                    MessageEvent(
                        UiEvent.CHECK_USER_STATUS_FAILURE
                    )
                )
              }
            } else {
              // A null status is reported as a failure and leaves userStateInServer holding its
              // previous value.
              messageEventSender.setValue(MessageEvent(UiEvent.CHECK_USER_STATUS_FAILURE))
            }
          }
        }
    )
  }
}
