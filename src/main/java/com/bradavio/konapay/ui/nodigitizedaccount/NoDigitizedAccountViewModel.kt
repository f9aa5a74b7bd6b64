/*
 * Refreshes the user's trust level from the wallet service and reports the outcome to the screen
 * through a live event. getUserBasicInfo checks connectivity first, strips formatting from the
 * stored mobile number and requests user info; the listener maps the reply to a trust level saved
 * in AppPreferences and then posts a success event, or posts a failure event on error. A user at
 * the limited level whose KYC status is pending is saved with the limited-pending-verification
 * level instead.
 */
package com.bradavio.konapay.ui.nodigitizedaccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.callback.UserInfoListener
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class NoDigitizedAccountViewModel @Inject constructor(context: Application,
                                                      private var dfsServiceProvider: WalletApi,
                                                      private val dataProvider: LocalDataStore,
                                                      val preferenceRepository: AppPreferences
) : AndroidViewModel(context) {
    /**
     * Only channel from this model to the activity; it is set through value, which LiveData allows
     * only on the main thread.
     */
    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    fun getUserBasicInfo() {
        if (!UiHelper.isConnectedToInternet()) {
            // Returns before any network call; the activity reacts by showing its no-internet
            // dialog.
            messageBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }

        val mobileNumber = DisplayFormatter.clearFormatting(dataProvider.userBasicData.mobileNumber)
        dfsServiceProvider.getUserInfo(mobileNumber, object : UserInfoListener {
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageBroadcaster.value = MessageEvent(UiEvent.PROFILE_INFO_UPDATE_FAILURE)
            }

            override fun onSuccess(response: UserInfoResponse?) {
                // A missing response or trust level becomes 0 here, and that value alone decides
                // the branch below.
                val trustLevel = response?.trustLevel?.toInt() ?: 0
                //update the trust level of the user
                //if the trustlevel is tl-2 and pending for verification then save tl-2p
                when {
                    TrustLevel.getByValue(trustLevel) == TrustLevel.LIMITED -> {
                        // A kycStatus that is null or not a known name matches no status and
                        // falls to the else branch.
                        when(VerificationStatus.values().firstOrNull { it.name == response?.kycStatus }) {
                            VerificationStatus.PENDING -> {
                                preferenceRepository.putTrustLevel(
                                        TrustLevel.LIMITED_PENDING_VERIFICATION.`val`
                                )
                            }
                            else -> {
                                preferenceRepository.putTrustLevel(response?.trustLevel?.toInt() ?: TrustLevel.LIMITED.`val`)
                            }
                        }
                    }
                    else -> {
                        // Unlike the branch test above, a missing level here falls back to LIMITED
                        // rather than 0.
                        preferenceRepository.putTrustLevel(response?.trustLevel?.toInt() ?: TrustLevel.LIMITED.`val`)
                    }
                }
                // Posted only after the trust level is saved, so anything reading preferences once
                // the event arrives sees the new level.
                messageBroadcaster.value = MessageEvent(UiEvent.PROFILE_INFO_UPDATE_SUCCESS)
            }
        })
    }
}
