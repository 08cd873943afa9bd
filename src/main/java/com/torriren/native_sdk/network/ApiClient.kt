/*
 * Builds the SDK's Retrofit instance on an OkHttp client with 20-second timeouts. An interceptor
 * adds Accept, a bearer token and a lang header to every request. Both the token and the base URL
 * are chosen from the bypassUrl and isTextboxActive flags in SharedPrefHeaderSingleton. The URL is
 * fixed when getApiClient runs, while the header is read again for each request.
 */
package com.torriren.native_sdk.network

import android.content.Context
import android.content.pm.PackageManager
import com.torriren.native_sdk.view.utils.SharedPrefHeaderSingleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import nativelib.NativeLib
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Holds the instance from the latest getApiClient call; it is null until the first call and
     * replaced on every later one.
     */
    var retrofit: Retrofit? = null
    /**
     * native-lib can't be had: its stand-in NativeLib gives these tokens from settings.
     */
    fun getSDKTokenLive(): String = NativeLib.getSDKTokenLive()
    fun getSDKTokenTestbox(): String = NativeLib.getSDKTokenTestbox()

    fun getApiClient(context: Context): Retrofit? {

        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // Runs once per request, so a changed flag, token or language takes effect on the
                // next request without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    val requestBuilder: Request.Builder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader(
                            "Authorization", "Bearer " + (if (SharedPrefHeaderSingleton.getInstance().getBoolData(
                                    "bypassUrl", true)) {
                                SharedPrefHeaderSingleton.getInstance().getData("saveCLData", "")
                            } else if (!SharedPrefHeaderSingleton.getInstance()
                                    .getBoolData("isTextboxActive", false)
                            ) {
                                getSDKTokenLive()
                            } else {
                                getSDKTokenTestbox()
                            })
                        )
                    val lang =
                        SharedPrefHeaderSingleton.getInstance().getData("lang", "en")
                    // !! throws NullPointerException if getData returns null despite the "en"
                    // default.
                    requestBuilder.addHeader("lang", lang!!)

                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })

        // Added after the header interceptor and set to NONE, so it logs nothing.
        okHttpClientBuilder.addInterceptor(DefaultInterceptors.getHttpNoneLoggingInterceptor())

        // Base URL depends on the bypass flag and on whether the testbox is active, unless the
        // native_sdk.base_url setting (system property, else manifest meta-data) points the SDK at a
        // server on this machine
        retrofit = Retrofit.Builder()
            .baseUrl(
                System.getProperty("native_sdk.base_url")
                    ?: context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .metaData?.getString("native_sdk.base_url")
                    ?: if (SharedPrefHeaderSingleton.getInstance().getBoolData(
                        "bypassUrl", true)) when {

                        // With bypassUrl set, isTextboxActive chooses between the api and dev-api
                        // hosts; with it clear, the same choice is made between the api-schema
                        // hosts. Every URL ends in /, as Retrofit requires of a base URL.
                        !SharedPrefHeaderSingleton.getInstance().getBoolData(
                            "isTextboxActive",
                            false
                        ) -> "https://api.payments.example/api/v1/"

                        else -> "https://dev-api.payments.example/api/v1/"

                    } else when {

                        !SharedPrefHeaderSingleton.getInstance().getBoolData(
                            "isTextboxActive",
                            false
                        ) -> "https://api-schema.payments.example/api/v1/"

                        else -> "https://dev-api-schema.payments.example/api/v1/"

                    }
            )
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientBuilder.build())
            .build()
        return retrofit
    }

    /**
     * Factories for logging interceptors; each call returns a new instance at the named level.
     */
    object DefaultInterceptors {

        fun getHttpBodyLoggingInterceptor(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            return interceptor
        }

        fun getHttpNoneLoggingInterceptor(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            return interceptor
        }
    }
}
