// Stand-in for MoEngage SDK's com.moengage.core.config.NotificationConfig (not served).
package com.moengage.core.config

class NotificationConfig(val smallIcon: Int, val largeIcon: Int)
