/*
 * Subclasses implement isValid and set errorMessage. Reading errorMessage returns an empty string
 * until it is set.
 */
package com.melvazo.validation

abstract class ValidationHelper {

    abstract fun isValid(data: String): Boolean

    private  var errorString: String? = null
    var errorMessage: String
        get() = errorString ?: ""
        set(message) {
            this.errorString = message
        }



}
