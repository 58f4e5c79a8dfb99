/*
 * Retrofit endpoints where each method takes its URL through @Url, so one interface serves any
 * path relative to the base URL or any absolute URL. Bodies and results are raw Gson JSON trees.
 * Call-returning methods are executed or enqueued by the caller. The suspend variants run inside a
 * coroutine and return the Response directly.
 */
package com.melvazo.core.networking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {

    @GET
    fun performGetRequest(@Url url: String): Call<JsonObject>

    @GET
    fun performGetRequestArray(@Url url: String): Call<JsonArray>

    @GET
    suspend fun makeGETRequest(@Url url: String): Response<JsonObject>

    @POST
    fun performPostRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    @POST
    fun performPostRequest(@Url url: String): Call<JsonObject>

    @POST
    suspend fun makePOSTRequest(@Url url: String, @Body obj: JsonObject): Response<JsonObject>


    @PUT
    fun performPutRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    @PUT
    fun performPutRequest(@Url url: String): Call<JsonObject>

    @PUT
    suspend fun makePUTRequest(@Url url: String, @Body obj: JsonObject): Response<JsonObject>


    @HTTP(method = "DELETE", hasBody = false)
    fun performDeleteRequest(@Url url: String): Call<JsonObject>

    @HTTP(method = "DELETE", hasBody = true)
    fun performDeleteRequest(@Url url: String, @Body jsonObject: JsonObject?): Call<JsonObject>

    /**
     * Sends a single multipart part; the caller builds it with its own form name and media type.
     */
    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part image: MultipartBody.Part): Call<JsonObject>
}
