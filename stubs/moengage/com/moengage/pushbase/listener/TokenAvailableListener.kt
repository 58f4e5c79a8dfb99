// Stand-in for MoEngage SDK's com.moengage.pushbase.listener.TokenAvailableListener (not served).
package com.moengage.pushbase.listener

import com.moengage.pushbase.model.Token

interface TokenAvailableListener {
    fun onTokenAvailable(token: Token)
}
