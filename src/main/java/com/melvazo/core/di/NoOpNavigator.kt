/*
 * Stateless AppNavigator whose methods all return without doing anything; LocalAppNavigator uses
 * it when no navigator is provided, so navigation calls are silently dropped.
 */
package com.melvazo.core.di

import android.content.Context

object NoOpNavigator : AppNavigator {
    override fun navigateToModelDetailScreen(
        context: Context,
        urlSlug: String,
        source: String,
    ) {
    }

    override fun navigateToVideoLandingActivity(context: Context, source: String?) {
    }

    /**
     * isFromPush takes its false default from AppNavigator, not from here.
     */
    override fun navigateToScreenSelectionActivity(
        context: Context,
        extras: String?,
        isFromPush: Boolean,
    ) {
    }

    override fun navigateToUpcomingCarActivity(
        context: Context,
        slug: String,
        source: String,
    ) {
    }

    override fun navigateToAdDetail(
        context: Context,
        urlSlug: String,
        source: String?,
    ) {
    }
}
