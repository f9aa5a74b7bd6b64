/*
 * Supplies app configuration through RemoteConfigSource. The video links and the transaction OTP
 * expiry come from Firebase Remote Config. The FAQ, privacy and terms pages are fixed paths to
 * HTML files bundled in the app's assets.
 */
package com.bradavio.konapay.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class RemoteConfigProvider @Inject constructor(fbConfig: FirebaseRemoteConfig) : RemoteConfigSource {

  private var remoteConfig: FirebaseRemoteConfig = fbConfig

  override fun findAppUsageVideoImageUrl(): String {
    return remoteConfig.getString("APP_USAGE_VIDEO_IMAGE")
  }

  override fun findAppUsageVideoUrl(): String {
    return remoteConfig.getString("APP_USAGE_VIDEO_URL")
  }

  override fun findTxOptExpiryTimeInSecond(): Int {
    // Remote Config returns numbers as Long, and the value is narrowed to Int for callers.
    return remoteConfig.getLong("TX_OTP_EXPIRY_TIME_IN_SECOND").toInt()
  }

  override fun findFrequentlyAskedQuestionsUrl(): String {
    return "file:///android_asset/AskedQuestions(FAQs).html"
  }

  override fun findPrivacyPolicyUrl(): String {
    return "file:///android_asset/PrivacyPolicy.html"
  }

  override fun findTermsAndConditionUrl(): String {
    return "file:///android_asset/TermsandConditions.html"
  }
}
