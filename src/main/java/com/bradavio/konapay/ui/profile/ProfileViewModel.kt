/*
 * Holds the profile screen's state and reports outcomes to the activity as MessageEvents on one
 * SingleLiveEvent. The user's name and formatted mobile number are bound through ObservableFields,
 * filled from the locally stored user info or from the repository's profile record. A remote call
 * fetches the IB registration status, which is cached in AppPreferences and read back through
 * iBRegistrationStatus. updateProfile writes the current name and relativeImageUrl to the
 * repository and reports success, so relativeImageUrl should hold the intended value before it is
 * called.
 */
package com.bradavio.konapay.ui.profile

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.IbRegistrationListener
import com.bradavio.dfs.sdk.callback.RetrieveListener
import com.bradavio.dfs.sdk.data.UserProfile
import com.bradavio.dfs.sdk.entity.ProfileInfo
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.model2.IbRegistrationStatus
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapay.util.UiHelper
import com.bradavio.konapayment.sdk.map.client.model.responses.IBRegistrationInfo
import com.bradavio.konapayment.sdk.model.data.UserInfo
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    context: Application,
    private val dfsServiceProvider: WalletApi,
    val preferenceRepository: AppPreferences,
    private val dfsRepository: DataRepository,
    localDataRepository: LocalDataRepository,
    dataProvider: LocalDataStore,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

    /**
     * Single channel for all UI events; some paths send two in a row, such as HIDE_PROGRESS_VIEW
     * followed by the result event.
     */
    internal val messageEventBroadcaster = SingleLiveEvent<MessageEvent>()

    val userName = ObservableField<String>()
    val formattedMobileNo = ObservableField<String>()
    /**
     * Relative path of the profile image, set from the loaded profile (blank when it has none) and
     * written out by updateProfile.
     */
    var relativeImageUrl: String? = null
    var errorMsgRefId: Int = 0
        private set
    /**
     * Set from outside this class; when true, updateProfile emits IMAGE_UPDATED before saving.
     */
    var isImageUpdated: Boolean = false

    fun getIBRegistrationInfo(){
        // Without a connection, only NO_INTERNET is sent, and neither the request nor the progress
        // view is started.
        if(!UiHelper.isConnectedToInternet()){
            messageEventBroadcaster.value = MessageEvent(UiEvent.NO_INTERNET)
            return
        }
        messageEventBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_VIEW)
        dfsServiceProvider.getIBRegistrationInfo(object : IbRegistrationListener{
            override fun onSuccess(iBRegistrationInfo: IBRegistrationInfo) {
                messageEventBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                // A missing status is stored as the UNKOWN code, so the preference always receives
                // a value.
                val ibRegStatus = iBRegistrationInfo.ibRegStatus ?: IbRegistrationStatus.UNKOWN.code
                preferenceRepository.putIBRegistrationStatus(ibRegStatus)
                messageEventBroadcaster.value = MessageEvent(
                    UiEvent.GET_IB_REGISTRATION_INFO_SUCCESS,
                    null,
                    null,
                    null,
                    iBRegistrationInfo
                )
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventBroadcaster.value = MessageEvent(UiEvent.HIDE_PROGRESS_VIEW)
                // The error message travels in arg1 for the activity to display.
                messageEventBroadcaster.value =
                    MessageEvent(UiEvent.GET_IB_REGISTRATION_INFO_FAILURE,
                    arg1 = errorMessage)
            }
        })
    }

    val userBasicData: UserInfo
        get() = konaPaymentDataProvider.userBasicData

    val iBRegistrationStatus: String
        get() = preferenceRepository.getIBRegistrationStatus()


    fun getUserData() {
        // A null mobile number becomes an empty string instead of being passed to the formatter.
        val userInfo = konaPaymentDataProvider.userBasicData
        formattedMobileNo.set(
            if (userInfo.mobileNumber == null) ""
            else DisplayFormatter.getFormattedMobileNumber(userInfo.mobileNumber))

        val name = DisplayFormatter.getFormattedName(userInfo.name)
        userName.set(name)
    }

    fun loadOldProfile(){
        val profile = ProfileInfo()
        setProfileInfoData(profile)
        dfsRepository.getProfileInfo(object: RetrieveListener{
            override fun onRetrieve(profile: ProfileInfo?) {
                setProfileInfoData(profile!!)
                // A profile without an image URL leaves relativeImageUrl blank rather than null.
                relativeImageUrl = profile.imageUrl ?: ""
                messageEventBroadcaster.value = MessageEvent(UiEvent.PARTNER_INFO_UPDATION)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                messageEventBroadcaster
                    .value = MessageEvent(UiEvent.PARTNER_INFO_UPDATION_FAILED, arg1 = errorMessage)
            }
        })
    }

    fun updateProfile() {
        errorMsgRefId = 0

        if (errorMsgRefId != 0) {
            messageEventBroadcaster.value = MessageEvent(UiEvent.SIMPLE_ERROR_MESSAGE)
            return
        }
        // IMAGE_UPDATED goes out before the progress dialog, so the activity sees the image change
        // first.
        if (isImageUpdated) messageEventBroadcaster.value = MessageEvent(UiEvent.IMAGE_UPDATED)

        messageEventBroadcaster.value = MessageEvent(UiEvent.SHOW_PROGRESS_DIALOG)

        // Only the name and the image URL are written; this class sets no other fields on the
        // saved object.
        val profileInfoData = UserProfile()
        profileInfoData.imageUrl = relativeImageUrl
        profileInfoData.userName = userName.get()

        dfsRepository.saveProfileInfo(profileInfoData)

        // Success is sent as soon as saveProfileInfo returns.
        messageEventBroadcaster.value = MessageEvent(UiEvent.PROFILE_INFO_UPDATE_SUCCESS)
    }

    fun setProfileInfoData(
            profileInfoData: ProfileInfo){
        // Null or empty names are skipped, so a record without a name never blanks the displayed
        // one.
        if (!TextUtils.isEmpty(profileInfoData.userName)) userName.set(DisplayFormatter.getFormattedName(profileInfoData.userName))
    }
}
