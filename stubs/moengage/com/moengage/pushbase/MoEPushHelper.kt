// Stand-in for MoEngage SDK's com.moengage.pushbase.MoEPushHelper (not served). Keeps the message
// listener the app registers; with no MoEngage push service behind it, it is never called.
package com.moengage.pushbase

import com.moengage.pushbase.push.PushMessageListener

class MoEPushHelper private constructor() {
    @Volatile
    private var messageListener: PushMessageListener? = null

    fun registerMessageListener(listener: PushMessageListener) {
        messageListener = listener
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
