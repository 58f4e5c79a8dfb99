// Stand-in for MoEngage SDK's com.moengage.core.internal.model.NetworkDataEncryptionKey (not
// served). Only referenced as a field type by the in-tree copy com/moengage/core/internal/rest/Request.kt.
package com.moengage.core.internal.model

class NetworkDataEncryptionKey
