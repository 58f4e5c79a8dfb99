/*
 * Chooses connect, read and write timeout values for a request from substrings of its URL.
 * getTimeoutsForRequest tests the branches top to bottom and the first match wins. Each branch
 * looks up its entry in timeoutMap and falls back to defaultTimeouts if the key is absent.
 */
package com.melvazo.core.utilities

object TimeoutConfig {
    /**
     * Plain Longs, in whatever unit the caller applies them.
     */
    data class TimeoutValues(
        val connectTimeout: Long,
        val readTimeout: Long,
        val writeTimeout: Long
    )

    // Standard timeouts for most requests
    private val defaultTimeouts = TimeoutValues(
        connectTimeout = 30,
        readTimeout = 30,
        writeTimeout = 30
    )

    // Extended timeouts for file uploads
    private val multipartTimeouts = TimeoutValues(
        connectTimeout = 90,
        readTimeout = 90,
        writeTimeout = 90
    )

    // Longer timeouts for payment gateways
    private val jazzCashTimeouts = TimeoutValues(
        connectTimeout = 65,
        readTimeout = 65,
        writeTimeout = 65
    )

    // Longer timeouts for payment gateways
    private val easyPaisaTimeouts = TimeoutValues(
        connectTimeout = 65,
        readTimeout = 65,
        writeTimeout = 65
    )

    /**
     * Keys must match the lookup strings in getTimeoutsForRequest, because a misspelled key
     * silently falls back to the defaults.
     */
    private val timeoutMap = mutableMapOf(
        "default" to defaultTimeouts,
        "multipart" to multipartTimeouts,
        "jazzcash" to jazzCashTimeouts,
        "easypaisa" to easyPaisaTimeouts
    )

    fun getTimeoutsForRequest(url: String): TimeoutValues {
        /**
         * Payment matches ignore case, but the multipart checks are case-sensitive, so
         * "Multi_File" reaches the default branch.
         */
        return when {
            // Payment gateway URLs
            url.contains("jazz_cash", ignoreCase = true) || url.contains("payment", ignoreCase = true) ->
                timeoutMap["jazzcash"] ?: defaultTimeouts

            // Because the first branch already takes any URL containing "payment", only URLs with
            // "easy_pay" and neither "jazz_cash" nor "payment" get here.
            url.contains("easy_pay", ignoreCase = true) || url.contains("payment", ignoreCase = true) ->
                timeoutMap["easypaisa"] ?: defaultTimeouts

            // URLs uploading files
            url.contains("multi_file_uploader") ||
                    url.contains("multi_file")
                -> timeoutMap["multipart"] ?: defaultTimeouts

            // Default case
            else -> timeoutMap["default"] ?: defaultTimeouts
        }
    }
}
