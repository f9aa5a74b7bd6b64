/*
 * Drives the identity-verification steps of a KYC flow: it uploads the two ID photos for OCR,
 * uploads a selfie for face matching, and reports each stage to the screen as MessageEvent values
 * on messageBroadcast. On construction it copies the stored mobile number into dKycService, so
 * later service calls carry it. Both upload methods check connectivity first, show progress, then
 * send the files from the paths held in dKycService.customerDocumentDeviceUriData. Callbacks
 * always post HIDE_PROGRESS_VIEW before the outcome event, so a listener sees progress end before
 * it handles success or failure. A face-match result also updates the stored trust level.
 */
package com.bradavio.konapay.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.FaceMatchingListener
import com.bradavio.dfs.sdk.callback.ScanNidOcrListener
import com.bradavio.dfs.sdk.callback.UserStatusListener
import com.bradavio.dfs.sdk.data.MobileNumber
import com.bradavio.dfs.sdk.enums.TrustLevel
import com.bradavio.dfs.sdk.enums.VerificationStatus
import com.bradavio.dfs.sdk.service.NidProfileService
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.FaceMatchingResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.ScanNIDOcrResponse
import com.bradavio.konapayment.sdk.map.client.model.responses.UserStatusInfoResponse
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import com.bradavio.mercantile.R
import java.io.File
import java.util.Locale
import javax.inject.Inject
import retrofit.mime.TypedFile

class KycViewModel @Inject constructor(
  val context: Application,
  private val konaPaymentDataProvider: LocalDataStore,
  val preferenceRepository: AppPreferences,
  val dKycService: NidProfileService,
  private val dfsServiceProvider: WalletApi,
  val remoteConfig: FirebaseRemoteConfig
) : AndroidViewModel(context) {
  companion object {
    val totalSteps = 6
    /**
     * Renders a step as "current/total", so step 3 gives "3/6". Locale.US keeps the digits in
     * ASCII whatever the device locale is.
     */
    fun getFormattedPageIndex(pageIndex: Int) = String.format(Locale.US, "%d/%d", pageIndex, totalSteps)
  }

  val messageBroadcast = SingleLiveEvent<MessageEvent>()

  init {
    val customerBasicInfo = MobileNumber()
    customerBasicInfo.mobileNumber = konaPaymentDataProvider.userBasicData.mobileNumber
    // The service object is shared state that scanNID and updateProfile rely on, so this must be
    // set before either is called.
    dKycService.customerBasicInfo = customerBasicInfo
  }

  private fun getUserBasicInfo() {
    // Formatting is stripped before the lookup. The reply goes to a no-op listener, so the call's
    // only effect is whatever the wallet API itself does with the request.
    val mobileNumber = DisplayFormatter.clearFormatting(konaPaymentDataProvider.userBasicData.mobileNumber)
    dfsServiceProvider.getUserStatusInfo(mobileNumber, NoOpUserStatusCallback())
  }

  fun scanNID() {
    if (!UiHelper.isConnectedToInternet()) {
      messageBroadcast.value = MessageEvent(UiEvent.NO_INTERNET)
      return
    }

    messageBroadcast.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
    // Both photo paths must already be in customerDocumentDeviceUriData. This method reads them
    // and never sets them.
    val frontType = TypedFile("multipart/form-data", File(dKycService.customerDocumentDeviceUriData.photoIDFrontPath))
    val backType = TypedFile("multipart/form-data", File(dKycService.customerDocumentDeviceUriData.photoIDBackPath))

    dKycService.scanNid(frontType, backType, object : ScanNidOcrListener {
      override fun onFailure(s: String?, errMsg: String?) {
        messageBroadcast.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
        // errMsg may be null and is passed through unchanged as the event's argument.
        messageBroadcast.value = MessageEvent(UiEvent.OCR_SCAN_FAILURE, errMsg)
      }

      override fun onSuccess(scanNIDOcrResponse: ScanNIDOcrResponse?) {
        messageBroadcast.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
        messageBroadcast.value = MessageEvent(UiEvent.OCR_SCAN_SUCCESS)
      }
    })
  }

  fun updateProfile() {
    if (!UiHelper.isConnectedToInternet()) {
      messageBroadcast.value = MessageEvent(UiEvent.NO_INTERNET)
      return
    }

    messageBroadcast.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
    val selfie = TypedFile("multipart/form-data", File(dKycService.customerDocumentDeviceUriData.selfiePath))
    dKycService.updateProfile(selfie, object : FaceMatchingListener {
      override fun onFailure(s: String?, errMsg: String?) {
        messageBroadcast.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
        messageBroadcast.value = MessageEvent(UiEvent.UPDATE_PROFILE_FAILURE, errMsg)
      }

      override fun onSuccess(faceMatchingResponse: FaceMatchingResponse?) {
        // This runs on every face-match reply that reaches onSuccess, including replies whose
        // status is neither SUCCESSFUL nor PENDING.
        getUserBasicInfo()
        messageBroadcast.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)

        // The status string is compared to the enum names. For example, "PENDING" stores
        // LIMITED_PENDING_VERIFICATION and still reports success, while a null or unknown status
        // falls to the failure branch with a localized message.
        if (VerificationStatus.SUCCESSFUL.name == faceMatchingResponse?.status) {
          preferenceRepository.putTrustLevel(TrustLevel.FULL.`val`)
          messageBroadcast.value = MessageEvent(UiEvent.UPDATE_PROFILE_SUCCESS)
        } else if (VerificationStatus.PENDING.name == faceMatchingResponse?.status) {
          preferenceRepository.putTrustLevel(TrustLevel.LIMITED_PENDING_VERIFICATION.`val`)
          messageBroadcast.value = MessageEvent(UiEvent.UPDATE_PROFILE_SUCCESS)
        } else
          messageBroadcast.value = MessageEvent(UiEvent.UPDATE_PROFILE_FAILURE, context.getString(R.string.verify_profile_failure))
      }

    })
  }

  /**
   * Satisfies the listener interface where the caller needs no result.
   */
  class NoOpUserStatusCallback : UserStatusListener {
    override fun onFailure(p0: String?, p1: String?) {
      //do nothing intentionally
    }

    override fun onSuccess(p0: UserStatusInfoResponse?) {
      //do nothing intentionally
    }
  }
}
