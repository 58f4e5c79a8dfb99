/*
 * Declares an empty singleton object that holds no values.
 */
package com.melvazo.utils

object Constants
