/*
 * Supplies the payment SDK's request headers from one reused map. Each provideHeader call ignores
 * the url, refreshes the language header from user preferences and returns that same map.
 */
package com.bradavio.dfs.provider

import android.app.Application
import com.bradavio.dfs.service.UserPreferences
import com.bradavio.konapayment.sdk.callback.HeaderProvider
import java.util.HashMap

class RequestHeaderProvider(appContext: Application, private val preferenceRepository: UserPreferences) : HeaderProvider {

    private val headers: MutableMap<String, String>

    val apiRequestHeaderProviderCallback: HeaderProvider
        get() = this

    override fun provideHeader(url: String?): Map<String, String> {
        headers["X-KM-Accept-language"] = preferenceRepository.getCurrentLanguage()

        return headers
    }

    init {
        headers = HashMap()
    }
}
