package com.melvazo.utils

/**
 * State of one repository call as emitted to view models: loading, a successful body, or an
 * error message (with the body, if one came back).
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)

    class Loading<T>(data: T? = null) : Resource<T>(data)
}
