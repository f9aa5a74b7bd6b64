/*
 * Declares the persistent settings the app reads and writes: language, registration status, trust
 * level, whether tutorial and one-time info screens are still due, stored tokens and remembered
 * permission denials. The companion object holds the storage key strings, and an implementation
 * such as SharedPreferencesStore uses them, so every read and write of one setting goes through
 * the same key.
 */
package com.bradavio.konapay.service

interface AppPreferences {

  fun getCurrentLanguage(): String
  fun putCurrentLanguage(language: String)

  fun getIBRegistrationStatus(): String
  fun putIBRegistrationStatus(iBRegistrationStatus: String)

  fun incrementTutorialShowCount()
  /**
   * Pairs with incrementTutorialShowCount: in SharedPreferencesStore it is true only until the
   * first increment.
   */
  fun shouldShowTutorial(): Boolean

  fun setAvailableAccountInfoShownFlag()
  /**
   * Pairs with setAvailableAccountInfoShownFlag; in SharedPreferencesStore, once the flag is set
   * this returns false from then on.
   */
  fun shouldShowAvailableAccountInfo(): Boolean

  fun getTrustLevel(): Int
  fun putTrustLevel(trustLevel: Int)

  fun putVirtualToken(token: String?)

  /**
   * Keep the application type stored.
   */
  fun putApplicationType(userType: String)

  fun isShowTnC(): Boolean
  fun setTnCShownFlag()

  fun hasDeniedReadStoragePermissionEver(): Boolean

  fun markDeniedReadPhoneStatePermission()

  fun markDeniedCameraPermission()
  fun hasDeniedCameraPermissionEver(): Boolean

  fun markDeniedWriteStoragePermission()
  fun hasDeniedWriteStoragePermissionEver(): Boolean

  fun markDeniedLocationPermission()
  fun hasDeniedLocationPermissionEver(): Boolean

  fun putMerchantRequestStatus(status: String)

  /** key values of different stored variables  */
  companion object PreferenceKeys {
    // Each value equals its constant's name; changing a value makes previously saved data
    // unreachable under the new key.
    val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"

    val KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER"

    val KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER = "KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER"

    val KEY_HAS_DENIED_CAMERA_PERMISSION_EVER = "KEY_HAS_DENIED_CAMERA_PERMISSION_EVER"

    val KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER = "KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER"

    val KEY_HAS_DENIED_LOCATION_PERMISSION_EVER="KEY_HAS_DENIED_LOCATION_PERMISSION_EVER"

    val KEY_VIRTUAL_TOKEN = "KEY_VIRTUAL_TOKEN"

    val KEY_APP_TYPE = "KEY_APP_TYPE"

    val KEY_IB_REGISTRATION_STATUS = "KEY_IB_REGISTRATION_STATUS"

    val KEY_TRUST_LEVEL = "KEY_TRUST_LEVEL"

    val KEY_TUTORIAL_SHOW_COUNT = "KEY_TUTORIAL_SHOW_COUNT"

    val KEY_AVAILABLE_ACCOUNT_INFO = "KEY_AVAILABLE_ACCOUNT_INFO"

    val KEY_MERCHANT_STATUS = "KEY_MERCHANT_STATUS"

    val KEY_IS_SHOW_TNC = "KEY_IS_SHOW_TNC"
  }
}
