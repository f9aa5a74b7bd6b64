/*
 * Implements AppPreferences on Android SharedPreferences, using the key strings from
 * AppPreferences.PreferenceKeys. Getters fall back to defaults for missing keys, so a fresh
 * install sees "bn" as the language, an empty registration status, the limited trust level, the
 * tutorial, account info and terms still due, and no permission denied. Setters write through
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * read right after a write sees the new value.
 */
package com.bradavio.konapay.service

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.bradavio.dfs.sdk.enums.TrustLevel
import javax.inject.Inject

class SharedPreferencesStore @Inject constructor(context: Context) : AppPreferences {

  /**
   * Uses the app's default preferences file, so any other code using that file shares these keys.
   */
  private val preferences : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

  override fun getCurrentLanguage(): String = preferences.getString(AppPreferences.KEY_CURRENT_LANGUAGE, "bn")!!

  override fun putCurrentLanguage(language: String) {
    preferences.edit().putString(AppPreferences.KEY_CURRENT_LANGUAGE, language).apply()
  }

  override fun getIBRegistrationStatus(): String = preferences.getString(AppPreferences.KEY_IB_REGISTRATION_STATUS, "") ?: ""

  override fun putIBRegistrationStatus(iBRegistrationStatus: String) {
    preferences.edit().putString(AppPreferences.KEY_IB_REGISTRATION_STATUS, iBRegistrationStatus).apply()
  }

  /**
   * Example: a stored 0 becomes 1; a missing key counts as 0, so the first call also stores 1.
   */
  override fun incrementTutorialShowCount() {
    val currentTutorialShowCount = preferences.getInt(AppPreferences.KEY_TUTORIAL_SHOW_COUNT, 0)
    preferences.edit().putInt(AppPreferences.KEY_TUTORIAL_SHOW_COUNT, currentTutorialShowCount + 1).apply()
  }

  override fun shouldShowTutorial(): Boolean {
    return preferences.getInt(AppPreferences.KEY_TUTORIAL_SHOW_COUNT, 0) == 0
  }

  /**
   * Writes false because the key holds "should show", which shouldShowAvailableAccountInfo reads
   * with default true; nothing in this class sets it back.
   */
  override fun setAvailableAccountInfoShownFlag() {
    preferences.edit().putBoolean(AppPreferences.KEY_AVAILABLE_ACCOUNT_INFO, false).apply()
  }

  override fun shouldShowAvailableAccountInfo(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_AVAILABLE_ACCOUNT_INFO, true)
  }

  override fun getTrustLevel(): Int = preferences.getInt(AppPreferences.KEY_TRUST_LEVEL, TrustLevel.LIMITED.`val`)

  override fun putTrustLevel(trustLevel: Int) {
    preferences.edit().putInt(AppPreferences.KEY_TRUST_LEVEL, trustLevel).apply()
  }

  /**
   * A null token makes putString remove the key instead of storing a value.
   */
  override fun putVirtualToken(token: String?) {
    preferences.edit().putString(AppPreferences.KEY_VIRTUAL_TOKEN, token).apply()
  }

  override fun putApplicationType(userType: String) {
    preferences.edit().putString(AppPreferences.KEY_APP_TYPE, userType).apply()
  }

  override fun isShowTnC(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_IS_SHOW_TNC, true)
  }

  /**
   * Uses the same inverted pattern as the account info flag: false means the terms were shown, and
   * isShowTnC returns false afterwards.
   */
  override fun setTnCShownFlag() {
    preferences.edit().putBoolean(AppPreferences.KEY_IS_SHOW_TNC, false).apply()
  }

  override fun hasDeniedReadStoragePermissionEver(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_HAS_DENIED_READ_STORAGE_PERMISSION_EVER, false)
  }

  /**
   * Each mark method only ever stores true, so a denial recorded once stays recorded across
   * launches.
   */
  override fun markDeniedReadPhoneStatePermission() {
    preferences.edit().putBoolean(AppPreferences.KEY_HAS_DENIED_READ_PHONE_STATE_PERMISSION_EVER, true).apply()
  }

  override fun markDeniedCameraPermission() {
    preferences.edit().putBoolean(AppPreferences.KEY_HAS_DENIED_CAMERA_PERMISSION_EVER, true).apply()
  }

  override fun hasDeniedCameraPermissionEver(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_HAS_DENIED_CAMERA_PERMISSION_EVER, false)
  }

  override fun markDeniedWriteStoragePermission() {
    preferences.edit().putBoolean(AppPreferences.KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER, true).apply()
  }

  override fun hasDeniedWriteStoragePermissionEver(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_HAS_DENIED_WRITE_STORAGE_PERMISSION_EVER, false)
  }

  override fun markDeniedLocationPermission() {
    preferences.edit().putBoolean(AppPreferences.KEY_HAS_DENIED_LOCATION_PERMISSION_EVER, true).apply()
  }

  override fun hasDeniedLocationPermissionEver(): Boolean {
    return preferences.getBoolean(AppPreferences.KEY_HAS_DENIED_LOCATION_PERMISSION_EVER, false)
  }

  override fun putMerchantRequestStatus(status: String) {
    preferences.edit().putString(AppPreferences.KEY_MERCHANT_STATUS, status).apply()
  }
}
