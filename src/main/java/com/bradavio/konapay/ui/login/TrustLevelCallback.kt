/*
 * Receives the user-info result after login and stores a trust level in preferences on success. It
 * emits LOGIN_SUCCESS through the view model on both success and failure.
 */
package com.bradavio.konapay.ui.login

import com.bradavio.dfs.sdk.callback.UserInfoListener
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.map.client.model.responses.UserInfoResponse

class TrustLevelCallback(private val loginViewModel: LoginViewModel) : UserInfoListener {
    /**
     * A failed lookup still completes login and leaves the stored trust level unchanged.
     */
    override fun onFailure(errorCode: String?, errorMessage: String?) {
        loginViewModel.messageEventSender.setValue(MessageEvent(UiEvent.LOGIN_SUCCESS))
    }

    override fun onSuccess(userInfoResult: UserInfoResponse?) {
        // A null trust level maps to value 0 here. LIMITED with a PENDING kyc status is stored as
        // LIMITED_PENDING_VERIFICATION, while every other case stores the reported level, or
        // LIMITED when it is null.
        if (TrustLevel.getByValue(userInfoResult?.trustLevel?.toInt() ?: 0) == TrustLevel.LIMITED) {
            val kycStatus = userInfoResult?.kycStatus ?: ""
            if (kycStatus == VerificationStatus.PENDING.name) {
                loginViewModel.preferenceRepository.putTrustLevel(TrustLevel.LIMITED_PENDING_VERIFICATION.`val`)
            } else {
                loginViewModel.preferenceRepository.putTrustLevel(userInfoResult?.trustLevel?.toInt()
                    ?: TrustLevel.LIMITED.`val`)
            }
        } else {
            loginViewModel.preferenceRepository.putTrustLevel(userInfoResult?.trustLevel?.toInt()
                ?: TrustLevel.LIMITED.`val`)
        }

        loginViewModel.messageEventSender.setValue(MessageEvent(UiEvent.LOGIN_SUCCESS))
    }
}
