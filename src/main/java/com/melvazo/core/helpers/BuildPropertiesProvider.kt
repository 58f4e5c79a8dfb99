/*
 * Supplies build-dependent values: server base URL, client credentials and build-type flags.
 */
package com.melvazo.core.helpers

interface BuildPropertiesProvider {
    val baseUrl: String

    val clientID: String

    val clientSecret: String

    val isDebugBuild: Boolean

    val isProductionBuild: Boolean
}
