/*
 * Abstracts where configuration values come from, so callers can use RemoteConfigProvider or
 * another source.
 */
package com.bradavio.konapay.service

interface RemoteConfigSource {

  fun findAppUsageVideoImageUrl(): String

  fun findAppUsageVideoUrl(): String

  fun findTxOptExpiryTimeInSecond(): Int

  fun findFrequentlyAskedQuestionsUrl() : String

  fun findPrivacyPolicyUrl() : String

  fun findTermsAndConditionUrl(): String
}
