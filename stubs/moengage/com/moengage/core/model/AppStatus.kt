// Stand-in for MoEngage SDK's com.moengage.core.model.AppStatus (not served).
package com.moengage.core.model

enum class AppStatus {
    INSTALL,
    UPDATE
}
