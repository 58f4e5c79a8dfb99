/*
 * Gives core code build settings through BuildPropertiesProvider, reading each value from Config
 * on every access instead of storing it.
 */
package com.melvazo.di

import com.melvazo.core.helpers.BuildPropertiesProvider
import com.melvazo.utils.Config

class BuildProperties : BuildPropertiesProvider {

    override val baseUrl: String
        get() = Config.getBaseURL()

    override val isProductionBuild: Boolean
        get() = Config.isProductionBuild()

    override val clientID: String
        get() = Config.getClientID()

    override val clientSecret: String
        get() = Config.getClientSecret()

    /**
     * Always false, whatever Config holds.
     */
    override val isDebugBuild: Boolean
        get() = false
}
