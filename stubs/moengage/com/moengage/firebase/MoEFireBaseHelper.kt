// Stand-in for MoEngage SDK's com.moengage.firebase.MoEFireBaseHelper (not served). Keeps the
// listeners the app registers; with no MoEngage push service behind it, none is ever called.
package com.moengage.firebase

import com.moengage.firebase.listener.NonMoEngagePushListener
import com.moengage.pushbase.listener.TokenAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

class MoEFireBaseHelper private constructor() {
    private val tokenListeners = CopyOnWriteArraySet<TokenAvailableListener>()
    private val nonMoEngagePushListeners = CopyOnWriteArraySet<NonMoEngagePushListener>()

    fun addTokenListener(listener: TokenAvailableListener) {
        tokenListeners.add(listener)
    }

    fun addNonMoEngagePushListener(listener: NonMoEngagePushListener) {
        nonMoEngagePushListeners.add(listener)
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
