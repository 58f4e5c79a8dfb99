// Stand-in for MoEngage SDK's com.moengage.core.internal.rest.RequestType (not served). Only
// referenced as a field type by the in-tree copy com/moengage/core/internal/rest/Request.kt.
package com.moengage.core.internal.rest

enum class RequestType {
    GET,
    POST
}
