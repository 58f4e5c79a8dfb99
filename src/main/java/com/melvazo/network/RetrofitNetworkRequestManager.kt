/*
 * Sends GET, POST, PUT, DELETE and multipart upload requests through a Retrofit ApiService and
 * hands the results to the listener carried by each request object. Each request method first
 * passes its URL through Config.getFixPathForUrdu. Successful JSON object replies are mapped to
 * the caller's class by Jackson (or kept as an org.json JSONObject), and any "error" field becomes
 * the message. Custom dimensions are then set on the result before onSuccess is called. Non-2xx
 * replies go through getFailure, which builds a message from the error body or HTTP status, logs
 * to Crashlytics and logs the user out on 440. Transport failures go through handleError, and the
 * two synchronous methods block on execute() and return the mapped object or null.
 */
package com.melvazo.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvazo.R
import com.melvazo.analytics.CrashlyticsCustomKeyName
import com.melvazo.analytics.CustomExceptionDomain
import com.melvazo.analytics.FirebaseCrashlyticsLogger
import com.melvazo.application.MelvaZoApplication
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.core.Session
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.networking.ApiService
import com.melvazo.core.networking.RetrofitModule
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dataholder.CustomDimensionsHolder
import com.melvazo.dto.PwGetRequestObject
import com.melvazo.dto.PwPutRequestObject
import com.melvazo.dto.ResponseDTO
import com.melvazo.utils.Config
import com.melvazo.utils.ErrorUtils

import dagger.hilt.EntryPoints

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.codehaus.jackson.map.ObjectMapper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.springframework.http.HttpStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * PwPutRequestObject is passed wherever PwGetRequestObject is expected, so the shared helpers
 * getFailure, handleError and getResponseObjectFromJSONObject serve both request kinds.
 */
class RetrofitNetworkRequestManager : IRequest {
    /**
     * Resolved once per instance through Hilt EntryPoints from the application context, so that
     * context must already exist when this manager is constructed.
     */
    val apiService: ApiService = EntryPoints
        .get(MelvaZoApplication.getAppContext(), RetrofitModule.IApiService::class.java).apiService()


    /**
     * @param clazz         is class in which response is wrapped
     * @param requestObject is GET request object that has  1. url, 2. request code & 3. Listener to handle response
     *
     */
    override fun performGetRequest(clazz: Class<*>, requestObject: PwGetRequestObject) {
        // A null URL means no call is made and the listener is never notified.
        requestObject.url?.let {
            // The fixed URL is written back into the request object, so the listener and later
            // error logging see the rewritten value. Passing the same object again runs the fix on
            // the already-fixed URL.
            requestObject.url = Config.getFixPathForUrdu(it)
            DebugHelper.printData("performGetRequest : $requestObject")
            // Only JSONArray::class selects the array endpoint; every other class, JSONObject
            // included, goes through the JSON object endpoint.
            if (clazz != JSONArray::class.java) getRequestListener(clazz, requestObject) else {
                getRequestArrayListeners(requestObject)
            }
        }
    }

    fun getRequestListener(`object`: Class<*>, ivRequest: PwGetRequestObject) {
        // A 2xx reply with no body is mapped as an empty JsonObject, so Jackson receives "{}"
        // rather than null.
        apiService.performGetRequest(ivRequest.url).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    val responseDTO =
                        getResponseObjectFromJSONObject(response.body() ?: JsonObject(), `object`, ivRequest)
                    //after getting response set custom dimensions to sub classes of ReponseObject class
                    CustomDimensionsHolder.setCustomDimensions(responseDTO.responseObject)
                    ivRequest.networkRequestListener.onSuccess(responseDTO)
                } else {
                    // Non-2xx replies never reach the POJO mapping; the listener gets the
                    // ResponseDTO built from the status code and error body.
                    ivRequest.networkRequestListener.onFailure(getFailure(response, ivRequest))
                }
            }

            // Retrofit calls this for transport errors and for bodies its converter could not
            // parse, so no HTTP status is available here.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                handleError(ivRequest, t)
            }

        })
    }

    /**
     * Builds a ResponseDTO with errorCode -1 in every branch, so listeners can tell transport
     * failures apart from HTTP status codes.
     */
    fun handleError(
        requestObject: PwGetRequestObject,
        t: Throwable
    ) {
        //init response dto object with default error code and pass it to the listener
        try {
            // Only these two exception types count as offline. A SocketTimeoutException, for
            // example, takes the generic branch and is also logged to Crashlytics.
            if (t is UnknownHostException || t is ConnectException) {
                //If there's no internet show error response
                val responseDto = ResponseDTO(requestObject.requestCode)
                responseDto.errorCode = -1
                responseDto.message = "No Internet Available"
                requestObject.networkRequestListener.onFailure(responseDto)
            } else {
                //If received error is not UnknownHostException or ConnectException
                val responseDto = ResponseDTO(requestObject.requestCode)
                responseDto.errorCode = -1
                //Setting default generic something went wrong message
                responseDto.message = "Something went wrong. Please try again later"
                requestObject.networkRequestListener.onFailure(responseDto)

                //Logging exception to firebase
                FirebaseCrashlyticsLogger.getInstance().logRetrofitError(
                    requestObject.url, requestObject.requestCode, t.message
                )
            }
        } catch (e: Exception) {
            // Reached if the listener or the logger throws. If the throw came from the logger
            // after onFailure had already run, the listener receives a second onFailure carrying
            // the throwable's own message.
            val responseDto = ResponseDTO(requestObject.requestCode)
            responseDto.errorCode = -1
            //Use the throwable's message, or a generic one if it has none
            responseDto.message = t.message ?: "Something went wrong"
            requestObject.networkRequestListener.onFailure(responseDto)
        }
    }

    //JSON Array Listeners
    fun getRequestArrayListeners(ivGetRequest: PwGetRequestObject) {
        // Unlike the object path, this path sets no custom dimensions.
        apiService.performGetRequestArray(ivGetRequest.url).enqueue(
            object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    // The DTO is built before the status is checked; for an error reply the body
                    // is null, but that DTO is then discarded in favour of getFailure.
                    val responseDTO = getResponseDTOFromJsonArray(response.body(), ivGetRequest)
                    if (response.isSuccessful) {
                        ivGetRequest.networkRequestListener.onSuccess(responseDTO)
                    } else {
                        ivGetRequest.networkRequestListener.onFailure(
                            getFailure(
                                response, ivGetRequest
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    handleError(ivGetRequest, t)
                }
            })
    }

    /**
     * The stored responseObject is the Gson JsonArray itself, not an org.json JSONArray, even
     * though callers select this path by passing JSONArray::class. A null body yields a DTO with a
     * null responseObject and no message.
     */
    fun getResponseDTOFromJsonArray(
        response: JsonArray?, ivGetRequest: PwGetRequestObject
    ): ResponseDTO {
        val responseDTO = ResponseDTO(ivGetRequest.requestCode)
        DebugHelper.printData("response : $response")
        responseDTO.responseObject = response
        return responseDTO
    }

    /**
     * When the body cannot be converted (a null object, or one Jackson cannot serialize to a JSON
     * object), the body-less POST overload is used instead of failing.
     */
    override fun performPostRequest(clazz: Class<*>, requestObject: PwPutRequestObject) {
        requestObject.url = Config.getFixPathForUrdu(requestObject.url)
        (getRetrofitJSONObjectAgainstPOJO(requestObject.`object`)?.let {
            apiService.performPostRequest(requestObject.url, it)
        } ?: apiService.performPostRequest(requestObject.url)).enqueue(
            object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val responseDTO = getResponseObjectFromJSONObject(
                            response.body() ?: JsonObject(), clazz, requestObject
                        )
                        //after getting post response set custom dimensions to sub classes of custom response
                        CustomDimensionsHolder.setCustomDimensions(responseDTO.responseObject)
                        requestObject.networkRequestListener.onSuccess(responseDTO)
                    } else {
                        requestObject.networkRequestListener.onFailure(
                            getFailure(
                                response, requestObject
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    handleError(requestObject, t)
                }
            })

    }

    /**
     * Same flow as performPostRequest, using the PUT endpoints.
     */
    override fun performPutRequest(clazz: Class<*>, requestObject: PwPutRequestObject) {
        requestObject.url = Config.getFixPathForUrdu(requestObject.url)
        (getRetrofitJSONObjectAgainstPOJO(requestObject.`object`)?.let {
            apiService.performPutRequest(requestObject.url, it)
        } ?: apiService.performPutRequest(requestObject.url))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val responseDTO =
                            getResponseObjectFromJSONObject(
                                response.body() ?: JsonObject(), clazz, requestObject
                            )
                        //set custom dimensions in responseObject class
                        CustomDimensionsHolder.setCustomDimensions(responseDTO.responseObject)
                        requestObject.networkRequestListener.onSuccess(responseDTO)
                    } else {
                        requestObject.networkRequestListener.onFailure(
                            getFailure(
                                response, requestObject
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    handleError(requestObject, t)
                }
            })
    }

    /**
     * Same flow as performPostRequest, using the DELETE endpoints, which may carry a JSON body.
     */
    override fun performDeleteRequest(clazz: Class<*>, requestObject: PwPutRequestObject) {
        requestObject.url = Config.getFixPathForUrdu(requestObject.url)
        (getRetrofitJSONObjectAgainstPOJO(requestObject.`object`)?.let {
            apiService.performDeleteRequest(requestObject.url, it)
        } ?: apiService.performDeleteRequest(requestObject.url))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        val responseDTO =
                            getResponseObjectFromJSONObject(
                                response.body() ?: JsonObject(), clazz, requestObject
                            )
                        //set custom dimensions in the responseObject
                        CustomDimensionsHolder.setCustomDimensions(responseDTO.responseObject)
                        requestObject.networkRequestListener.onSuccess(responseDTO)
                    } else {
                        requestObject.networkRequestListener.onFailure(
                            getFailure(
                                response, requestObject
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    handleError(requestObject, t)
                }
            })
    }

    /**
     * Blocks the calling thread. An IOException from execute() is not caught here and reaches the
     * caller. A non-2xx reply has a null body, so it returns null, as does a failed Jackson
     * mapping.
     */
    override fun performSynchronousGetRquest(clazz: Class<*>, _url: String): Any? {
        val url = Config.getFixPathForUrdu(_url)
        DebugHelper.printData("url : $url")
        // Retrofit's body() is null for unsuccessful responses, which sends those cases to the
        // null return.
        apiService.performGetRequest(url).execute().body()?.let {
            return getRetrofitPOJOAgainstJSONObject(it, clazz)
        } ?: return null
    }

    /**
     * Blocks like the GET variant. The body-less overload is used when postObject cannot be
     * converted to a JsonObject, and null is returned for any non-2xx reply or empty body.
     */
    override fun performSynchronousPostRequest(
        clazz: Class<*>, _url: String, postObject: Any
    ): Any? {
        val url = Config.getFixPathForUrdu(_url)
        var response: Response<JsonObject>? = null
        getRetrofitJSONObjectAgainstPOJO(postObject)?.let {
            response = apiService.performPostRequest(url, it).execute()
        } ?: run { response = apiService.performPostRequest(url).execute() }

        // The response is a captured var, so Kotlin cannot smart-cast it; the !! operators are
        // guarded by the checks to their left.
        if (response != null && response!!.isSuccessful && response!!.body() != null) {
            return getRetrofitPOJOAgainstJSONObject(response!!.body()!!, clazz)
        } else {
            return null
        }
    }


    override fun cancelAllRequest() {
    }

    override fun onDestroyActions() {
    }


    //Internal methods
    fun getFailure(
        response: Response<*>, ivRequest: PwGetRequestObject
    ): ResponseDTO {
        // Holds the message only for the status-code-0 branch.
        var ferror: String? = null
        val responseDTO = ResponseDTO(ivRequest.requestCode)
        // Retrofit's HTTP status code, for example 404 or 440, is stored as the DTO's errorCode.
        responseDTO.errorCode = response.code()
        if (responseDTO.errorCode == 0) {
            ferror = MelvaZoApplication.getAppContext().getString(R.string.other_error)
            // At this point the message holds whatever the ResponseDTO constructor set, so a
            // non-empty default takes precedence over the other_error string.
            if (responseDTO.message != null && responseDTO.message.isNotEmpty()) {
                ferror = responseDTO.message
            }
            // Messages containing "parseError" are also reported to Crashlytics as parse errors.
            if (ferror.contains("parseError")) {
                //Adding to custom exception to firebase
                FirebaseCrashlyticsLogger.getInstance().logParseError(
                    responseDTO.message, responseDTO.errorCode, ivRequest.url, responseDTO.message
                )
            }
            responseDTO.message = ferror
        } else {
            // Fallback message, kept only when the error body has no usable "error" value and its
            // JSON does not fail to parse.
            responseDTO.message = responseDTO.toString()
            var error: JSONObject? = null
            try {
                // string() reads the error body. Invalid JSON, such as an HTML error page, throws
                // JSONException here and jumps to the status-code fallback below.
                error = response.errorBody()?.string()?.let { JSONObject(it) }
                // errorBody() is non-null exactly when error was parsed, which keeps the error!!
                // below from being null.
                if (response.errorBody() != null) {
                    // A JSON body without an "error" key uses the HTTP reason phrase, such as "Not
                    // Found".
                    if (error!!.has("error")) {
                        try {
                            // An "error" array is joined with ", ", so ["a","b"] gives
                            // "a, b". If "error" is not an array, getJSONArray throws and the plain
                            // string value is used instead.
                            val errorRawData = error.getJSONArray("error")
                            // An empty "error" array leaves the toString fallback as the message.
                            if (errorRawData.length() > 0) {
                                var errorString = ""
                                for (i in 0 until errorRawData.length()) {
                                    if (i != 0) errorString += ", "
                                    errorString += errorRawData.getString(i)
                                }
                                responseDTO.message = errorString
                            }
                        } catch (e: Exception) {
                            // Covers a plain value, for example {"error":"Bad token"}, which gives
                            // the message "Bad token".
                            responseDTO.message = error.getString("error")
                        }
                    } else {
                        responseDTO.message = response.message()
                    }
                }
            } catch (e: JSONException) {
                // Applies only to codes 400 through 600. A 503 with a non-JSON body becomes
                // ErrorUtils' text for HttpStatus.SERVICE_UNAVAILABLE. HttpStatus.valueOf throws
                // for a code the enum lacks, which falls to the generic error text. Codes below
                // 400 keep the toString fallback.
                if (responseDTO.errorCode >= 400 && responseDTO.errorCode < 601) {
                    try {
                        responseDTO.message = ErrorUtils.getErrorStringAgainstHTTPStatusCode(
                            HttpStatus.valueOf(
                                responseDTO.errorCode
                            )
                        )
                    } catch (ex: Exception) {
                        responseDTO.message = ErrorUtils.getSomethingWentWrongError()
                    }
                }
                DebugHelper.printException(e)
            }
            //Session expired actions
            if (responseDTO.errorCode == 440) {
                //Log out the current user as session is expired
                Session.logoutCurrentUser()
                //logging Custom exception to firebase
                FirebaseCrashlyticsLogger.getInstance().logException(
                    CustomExceptionDomain.BACK_END_440_ERROR, responseDTO.message,
                    logEventHashMap(responseDTO.errorCode, ivRequest.url)
                )
            }
        }

        // Every failure, whatever its code, is reported as a back-end internal server error. Any
        // exception from the logging block is swallowed, so logging can never stop the DTO from
        // being returned.
        try {
            //logging Custom exception to firebase
            FirebaseCrashlyticsLogger.getInstance().logBackEndInternalServerError(
                responseDTO.message, responseDTO.errorCode, ivRequest.url, ""
            )
            // The match is case-insensitive, so both "Something went wrong" and "SOMETHING WENT
            // WRONG" are reported.
            if (responseDTO.message.lowercase(Locale.getDefault())
                    .contains("something went wrong") || responseDTO.errorCode == 0
            ) {
                if (responseDTO.message.length != 0) {
                    FirebaseCrashlyticsLogger.getInstance().logSomethingWentWrong(
                        responseDTO.message,
                        responseDTO.errorCode,
                        ivRequest.url,
                        responseDTO.message,
                        "FastNetworkRequestManager"
                    )
                } else {
                    FirebaseCrashlyticsLogger.getInstance().logSomethingWentWrong(
                        responseDTO.message, responseDTO.errorCode, ivRequest.url,
                        responseDTO.message, "FastNetworkRequestManager"
                    )
                }
            }
        } catch (c: Exception) {
        }
        return responseDTO
    }

    /**
     * Used only for 2xx replies. A body with an "error" field still goes to onSuccess, with that
     * text in the message.
     */
    fun getResponseObjectFromJSONObject(
        response: JsonObject, `object`: Class<*>, ivRequest: PwGetRequestObject
    ): ResponseDTO {
        // Null when Jackson cannot map the body, so a successful call can reach the listener with
        // a null responseObject.
        val object_pojo = getRetrofitPOJOAgainstJSONObject(response, `object`)
        val responseDTO = ResponseDTO(ivRequest.requestCode)
        DebugHelper.printData("response : $response")
        //setting error message from server response
        try {
            responseDTO.message = getErrorFromServerResponse(response)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        responseDTO.responseObject = object_pojo
        return responseDTO
    }

    /**
     * Returns null when "error" is missing, JSON null (a JsonNull is neither array nor primitive)
     * or an object. For example, {"error":"Expired"} gives "Expired" and {"error":["a","b"]} gives
     * "a, b".
     */
    fun getErrorFromServerResponse(jsonObject: JsonObject): String? {
        val error: String?
        if (jsonObject.has("error")) {
            val errorObject = jsonObject["error"]
            if (errorObject.isJsonArray) {
                error = getErrorFromJsonArray(errorObject)
            } else if (errorObject.isJsonPrimitive) {
                // Gson reads any primitive as a string, so a numeric error such as 42 becomes
                // "42".
                error = Gson().fromJson(jsonObject["error"], String::class.java)
            } else {
                error = null
            }
            return error
        }
        return null
    }

    /**
     * The cast throws ClassCastException for anything but a Gson JsonArray;
     * getErrorFromServerResponse checks isJsonArray before calling. An empty array gives "".
     */
    fun getErrorFromJsonArray(errorObject: Any?): String {
        val errorJSONArray = errorObject as JsonArray
        val arraySize = errorJSONArray.size()
        var errorString = ""
        for (temp in 0 until arraySize) {
            if (temp != 0) { //Adding ", " between messages if array has length > 1
                errorString += ", "
            }
            // String elements are added without their quotes, so ["a","b"] gives a, b. Other
            // elements are added with their JSON text.
            errorString += errorJSONArray[temp].let { if (it.isJsonPrimitive) it.asString else it.toString() }
        }
        return errorString
    }

    /**
     * The upload is asynchronous and the method returns null at once; the outcome reaches the
     * caller only through ioBoundry.execute.
     */
    override fun uploadFile(
        url: String,
        multiPartFileKey: String,
        file: File,
        ioBoundry: IOBoundry
    ): Any? {
        //todo handle errorcode, data json process
        val fixedUrl = Config.getFixPathForUrdu(url)
        //Creating a multipart request body out of file


        val requestBody = RequestBody.create(MultipartBody.FORM, file)
        //Creating MultipartBody.Part using file request-body,file name and part name
        val fileToUpload =
            MultipartBody.Part.createFormData(
                "file", file.name, requestBody
            )
        // The form part is always named "file" and carries the file's own name.
        apiService.uploadFile(fixedUrl, fileToUpload)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    DebugHelper.printData("response : $response")
                    var pictureID: String? = null
                    var error: String? = null
                    if (!ValueVerificationHelper.isValueMissing(
                            response.body()?.toString()
                        )
                    ) {
                        try {
                            // The Gson body is re-parsed as text into an org.json object so that
                            // has and getString can be used.
                            val responseObject =
                                JSONObject(response.body()?.toString()!!)
                            // A missing "error" leaves the error null, and picture_id is then
                            // read below.
                            error = if (responseObject.has("error")) responseObject.getString("error") else null
                            // picture_id is read when it is present or when no error text came
                            // back. If it is read while absent, getString throws JSONException,
                            // the catch runs, and pictureID stays null.
                            if (ValueVerificationHelper.isValueMissing(error) || responseObject.has(
                                    "picture_id"
                                )
                            ) {
                                pictureID = responseObject.getString("picture_id")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Called for every HTTP reply, with either value possibly null. For example,
                    // {"picture_id":"7"} passes "7" and a null error.
                    ioBoundry.execute(pictureID, error)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // On a transport failure the boundary receives a single empty string and no
                    // error text.
                    ioBoundry.execute("")
                }
            })
        DebugHelper.printData("url : $fixedUrl")
        return null
    }

    /**
     * Builds the Crashlytics event parameters, storing the status code as text (440 becomes "440")
     * and always leaving the method entry empty.
     */
    fun logEventHashMap(errorResponseCode: Int, endPoint: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[CrashlyticsCustomKeyName.STATUS_CODE] = "" + errorResponseCode
        map[CrashlyticsCustomKeyName.END_POINT] = endPoint
        map[CrashlyticsCustomKeyName.END_POINT_METHOD] = ""
        return map
    }

    /**
     * Helpers reachable without an instance; a fresh Jackson ObjectMapper is created on each call.
     */
    companion object {
        //Methods to convert POJO to JSON-Object in Retrofit
        fun getRetrofitJSONObjectAgainstPOJO(postObject: Any?): JsonObject? {
            // An org.json JSONObject is re-parsed through its text, and a Gson JsonObject is
            // returned as the same instance. Anything else starts as null and goes through Jackson
            // below.
            var jsonObject: JsonObject? =
                if (postObject is JSONObject) JsonParser.parseString(postObject.toString()).asJsonObject else if (postObject is JsonObject) return postObject else null
            val objectMapper = ObjectMapper()
            try {
                var jsonStringRepresentation: String? = null
                // A null postObject serializes to "null", which parses to JsonNull. asJsonObject
                // then throws, so the catch returns null and callers use the body-less overload.
                // POJOs that serialize to an array or a scalar end the same way.
                if (jsonObject == null) jsonStringRepresentation =
                    objectMapper.writeValueAsString(postObject)
                if (jsonStringRepresentation != null) jsonObject =
                    JsonParser.parseString(jsonStringRepresentation).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return jsonObject
        }

        //Methods to convert JSON-Object to POJO in Retrofit
        fun getRetrofitPOJOAgainstJSONObject(response: JsonObject, clazz: Class<*>): Any? {
            // JSONObject targets bypass Jackson and are rebuilt from the Gson object's text.
            if (clazz == JSONObject::class.java) {
                DebugHelper.printData("getPOJOAgainsrJSONObject $clazz$response")
                return JSONObject(response.toString())
            }
            val objectMapper = ObjectMapper()
            return try {
                // With a default ObjectMapper, a JSON property that the class does not declare
                // makes readValue throw.
                val pojo = objectMapper.readValue(response.toString(), clazz)
                DebugHelper.printData("getPOJOAgainsrJSONObject $clazz$response")
                pojo
            } catch (e: IOException) {
                DebugHelper.printException(e)
                null
            }
        }
    }
}
