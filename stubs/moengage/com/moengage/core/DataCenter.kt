// Stand-in for MoEngage SDK's com.moengage.core.DataCenter (not served): the data centre the app picks.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_4
}
