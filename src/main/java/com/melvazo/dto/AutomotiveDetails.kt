/*
 * Pairs an optional feature label with an Int resource, and is Serializable.
 */
package com.melvazo.dto

import java.io.Serializable

class AutomotiveDetails(
    var feature: String?,
    resource: Int
) : Serializable {
    /**
     * Copies the constructor's resource argument into a mutable property.
     */
    var featureResource: Int = resource
}
