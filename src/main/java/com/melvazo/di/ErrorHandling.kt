/*
 * Holds a mutable pair of error and success message strings as a data class.
 */
package com.melvazo.di

data class ErrorHandling(var error: String, var success: String)
