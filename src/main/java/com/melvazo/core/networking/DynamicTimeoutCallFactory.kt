package com.melvazo.core.networking

import com.melvazo.core.utilities.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Builds a derived client per call; newBuilder shares the base client's connection pool, cache and
 * interceptors.
 */
class DynamicTimeoutCallFactory(val baseClient: OkHttpClient) : okhttp3.Call.Factory {

    /**
     * Timeouts are in seconds and chosen by the full request URL string.
     */
    override fun newCall(originalRequest: Request): okhttp3.Call {
        //get the new timeout configuration for the specific request
        val timeoutTimes = TimeoutConfig.getTimeoutsForRequest(originalRequest.url.toString())

        //build a new client using the base client's builder and the new timeout config
        val adjustedClient = baseClient.newBuilder()
            .connectTimeout(timeoutTimes.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(timeoutTimes.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(timeoutTimes.writeTimeout, TimeUnit.SECONDS)
            .build()

        //return call
        return adjustedClient.newCall(originalRequest)
    }
}
