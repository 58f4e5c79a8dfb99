package com.melvazo.utils

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds an HTTP Basic Authorization header with the given credentials to every request.
 */
class BasicAuthInterceptor(user: String?, password: String?) : Interceptor {

    private val credentials: String = Credentials.basic(user.orEmpty(), password.orEmpty())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", credentials)
            .build()
        return chain.proceed(request)
    }
}
