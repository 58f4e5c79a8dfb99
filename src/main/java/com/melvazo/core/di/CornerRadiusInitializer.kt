package com.melvazo.core.di

/**
 * Holds the app-wide CornerRadiusProvider.
 * Call initialize to override the default corner radius values.
 */
object CornerRadiusInitializer {
    /**
     * Starts at the zero-radius defaults until initialize runs; only initialize can replace it.
     */
    var cornerRadiusProvider: CornerRadiusProvider = DefaultCornerRadius()
        private set

    /**
     * Initialize corner radius provider.
     * If not called, default corner radius values are used.
     *
     * @param customProvider Custom implementation with your corner radius values; null restores the defaults
     */
    fun initialize(customProvider: CornerRadiusProvider? = null) {
        // Passing null or omitting the argument resets to a fresh DefaultCornerRadius.
        cornerRadiusProvider = customProvider ?: DefaultCornerRadius()
    }
}
