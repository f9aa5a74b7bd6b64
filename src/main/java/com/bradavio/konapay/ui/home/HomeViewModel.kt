/*
 * Backs the home screen with an observable mobile number and user name, a one-shot message channel
 * and a language toggle. updateInfo first fills the fields from locally stored user data, then
 * asks the profile repository for profile info. A non-null result may replace the name and sends
 * PROFILE_INFO_UPDATE_SUCCESS carrying the image URL. A failed lookup is ignored, so the locally
 * stored values stay on screen.
 */
package com.bradavio.konapay.ui.home

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.callback.RetrieveListener
import com.bradavio.dfs.sdk.entity.ProfileInfo
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.konapay.service.AppPreferences
import com.bradavio.konapay.ui.SingleLiveEvent
import com.bradavio.konapay.ui.event.MessageEvent
import com.bradavio.konapay.ui.event.UiEvent
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    context: Application,
    private val preferenceRepository: AppPreferences,
    private val konaPaymentDataProvider: LocalDataStore,
    private var dfsRepository: DataRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    dfsServicePovider: WalletApi
) : AndroidViewModel(context) {

    val formattedMobileNo = ObservableField<String>()

    val userName = ObservableField<String>()

    val messageBroadcaster = SingleLiveEvent<MessageEvent>()

    fun changeLanguage(): String {
        // Only a stored value of exactly "en" switches to "bn". Any other value switches to "en".
        // The new code is saved before it is returned.
        return if (preferenceRepository.getCurrentLanguage().equals("en")) {
            val lang = "bn"
            preferenceRepository.putCurrentLanguage(lang)
            lang
        } else {
            val lang = "en"
            preferenceRepository.putCurrentLanguage(lang)
            lang
        }
    }

    fun updateInfo() {
        val mobileNumberNullable = konaPaymentDataProvider.getUserBasicData().mobileNumber
        // A null mobile number is shown as an empty string and is never passed to the formatter.
        formattedMobileNo.set(if (mobileNumberNullable == null) "" else DisplayFormatter.getFormattedMobileNumber(mobileNumberNullable))
        userName.set(DisplayFormatter.getFormattedName(konaPaymentDataProvider.getUserBasicData().name))

        dfsRepository.getProfileInfo(object : RetrieveListener {
            override fun onRetrieve(info: ProfileInfo?) {
                if (info != null){
                    // An empty or null remote name keeps the locally stored name set just above.
                    if (!TextUtils.isEmpty(info.userName)) userName.set(DisplayFormatter.getFormattedName(info.userName))
                    messageBroadcaster.setValue(MessageEvent(UiEvent.PROFILE_INFO_UPDATE_SUCCESS,info.imageUrl))
                }
            }

            // Failures are dropped on purpose, so no event is sent and the local values remain.
            override fun onFailure(code: String?, message: String?) {

            }

        })
    }

    /**
     * Read from the local store on every access rather than cached.
     */
    val userEmail: String?
        get() = konaPaymentDataProvider.getUserBasicData().email
}
