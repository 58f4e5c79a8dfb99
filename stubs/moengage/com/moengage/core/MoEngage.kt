// Stand-in for MoEngage SDK's com.moengage.core.MoEngage (not served by any reachable registry).
// Holds the configuration the app builds; no MoEngage server is contacted.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        internal var selectedDataCenter: DataCenter? = null
        internal var notificationConfig: NotificationConfig? = null
        internal var logConfig: LogConfig? = null

        fun setDataCenter(dataCenter: DataCenter): Builder {
            selectedDataCenter = dataCenter
            return this
        }

        fun configureNotificationMetaData(config: NotificationConfig): Builder {
            notificationConfig = config
            return this
        }

        fun configureLogs(config: LogConfig): Builder {
            logConfig = config
            return this
        }

        fun build(): MoEngage = MoEngage(this)
    }

    companion object {
        @Volatile
        private var defaultInstance: MoEngage? = null

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            // Only stores the instance, which nothing here reads; in the MoEngage SDK this call
            // initialises the SDK with the built configuration.
            defaultInstance = moEngage
        }
    }
}
