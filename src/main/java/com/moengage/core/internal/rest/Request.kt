/*
 * Describes one outgoing REST call, along with the interceptors and encryption key needed to
 * handle it.
 */
package com.moengage.core.internal.rest

import android.net.Uri
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.rest.interceptor.Interceptor
import org.json.JSONObject

/**
 * Headers stay mutable after construction, and requestBody defaults to null for calls without a
 * JSON body.
 */
internal data class Request(
    val requestType: RequestType,
    val headers: MutableMap<String, String>,
    val requestBody: JSONObject? = null,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: NetworkDataEncryptionKey,
)
