// Stand-in for MoEngage SDK's com.moengage.core.internal.rest.interceptor.Interceptor (not served).
// Only referenced as an element type by the in-tree copy com/moengage/core/internal/rest/Request.kt.
package com.moengage.core.internal.rest.interceptor

interface Interceptor
