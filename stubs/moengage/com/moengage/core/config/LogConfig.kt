// Stand-in for MoEngage SDK's com.moengage.core.config.LogConfig (not served).
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
