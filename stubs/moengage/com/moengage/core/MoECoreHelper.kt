// Stand-in for MoEngage SDK's com.moengage.core.MoECoreHelper (not served). A Kotlin object; the
// app calls logoutUser when its own session ends. There is no MoEngage user to log out here.
package com.moengage.core

import android.content.Context
import android.util.Log

object MoECoreHelper {
    fun logoutUser(context: Context) {
        Log.d("MoECoreHelper", "logoutUser")
    }
}
