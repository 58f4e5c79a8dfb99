package com.melvazo.di

import com.melvazo.utils.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor which will throw a [NoConnectivityException] in
 * case there isn't any connection to network. Otherwise it will
 * pass along the download process.
 */
abstract class ConnectivityInterceptor : Interceptor {
    /**
     * Checks connectivity before the request is sent, so no call is attempted while offline.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isNetworkAvailable()) {
            // The subclass hook runs before the throw, so it can alert the user while the caller
            // still gets NoConnectivityException.
            onInternetUnavailable()
            throw NoConnectivityException()
        }

        // With a network present the request is passed on unchanged.
        return chain.proceed(chain.request())
    }

    /**
     * Subclasses define the offline reaction; it runs on the calling thread and once for each
     * request that fails this check.
     */
    abstract fun onInternetUnavailable()
}
