/*
 * Supplies the payment SDK's request headers by writing the stored current language into
 * X-KM-Accept-language on every call. The same map is updated and returned each time, and its
 * contents do not depend on the method argument.
 */
package com.bradavio.konapay.provider

import android.app.Application
import com.bradavio.konapay.service.AppPreferences

class HeaderProvider(appContext: Application, private val preferenceRepository: AppPreferences) : com.bradavio.konapayment.sdk.callback.HeaderProvider {
    private val headers = hashMapOf<String, String>()
    override fun provideHeader(method: String): MutableMap<String, String> {
        headers.apply {
            put("X-KM-Accept-language", preferenceRepository.getCurrentLanguage())
        }
        return headers
    }

    fun getApiRequestHeaderProviderCallback(): com.bradavio.konapayment.sdk.callback.HeaderProvider = this
}
