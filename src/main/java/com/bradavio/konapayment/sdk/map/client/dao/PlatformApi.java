package com.bradavio.konapayment.sdk.map.client.dao;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * The mobile platform's HTTP interface: every operation is a POST to {@code <base url>/<operation>} with its request as
 * a JSON body, answered with JSON (an error status carries {reason, message}).
 */
interface PlatformApi {
    @POST("/{operation}")
    void post(@Path("operation") String operation, @Body JsonObject request, Callback<JsonElement> callback);

    @POST("/{operation}")
    Response post(@Path("operation") String operation, @Body JsonObject request);

    @Multipart
    @POST("/{operation}")
    void upload(@Path("operation") String operation, @Part("file") TypedFile file, @Part("metaData") TypedString metaData,
                Callback<JsonElement> callback);
}
