/*
 * An IOException whose message is always a fixed prompt to check WiFi or data.
 */
package com.melvazo.di

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
