/*
 * Retrofit service with one generic method per request shape, where the endpoint path is supplied
 * at call time instead of being fixed in annotations. Each method returns an unexecuted Call of
 * raw ResponseBody, leaving parsing to the caller.
 */
package com.torriren.native_sdk.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AllNetworkCalls {

    /**
     * With encoded = true, url is inserted verbatim, so a path like a/b keeps its slash instead of
     * becoming %2F; the map becomes query parameters.
     */
    @GET("{url}")
    fun getRequest(@Path(value = "url", encoded = true) url: String, @QueryMap() data: Map<String, String>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("{url}")
    fun postRequest(
        @Path(
            value = "url",
            encoded = true
        ) url: String, @FieldMap map: Map<String, String>
    ): Call<ResponseBody>

    /**
     * The header forces a JSON content type, so body must already hold the JSON bytes.
     */
    @Headers("Content-Type: application/json")
    @POST("{url}")
    fun postRequestForRaw(
        @Path(value = "url", encoded = true) url: String, @Body body: RequestBody
    ): Call<ResponseBody>

    @Multipart
    @POST("{url}")
    fun sendDocuments(
        @Path(value = "url", encoded = true) url: String,
        @PartMap() partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Call<ResponseBody>

    @Multipart
    @POST("{url}")
    fun uploadImage(
        @Path(value = "url", encoded = true) url: String,
        @PartMap() partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
    ): Call<ResponseBody>

}
