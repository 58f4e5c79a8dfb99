// Stand-in for MoEngage SDK's com.moengage.inapp.MoEInAppHelper (not served). There is no
// campaign server, so there is never an in-app message to show.
package com.moengage.inapp

import android.content.Context

class MoEInAppHelper private constructor() {

    fun showInApp(context: Context) {
        // no campaigns: nothing is shown
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
