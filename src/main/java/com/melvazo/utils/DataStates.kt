package com.melvazo.utils

/**
 * Callbacks through which a view model reports the state of a request to its screen.
 */
interface DataStates {

    fun <T> onSuccess(response: Resource<T>)

    fun onError(message: String?)

    fun onLoading()
}
