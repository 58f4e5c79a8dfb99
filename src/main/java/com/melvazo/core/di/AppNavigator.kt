/*
 * Lists the screen launches core code can request from a Context; implementations come through
 * LocalAppNavigator, and NoOpNavigator ignores every call.
 */
package com.melvazo.core.di

import android.content.Context

interface AppNavigator {
    fun navigateToModelDetailScreen(
        context: Context,
        urlSlug: String,
        source: String
    )

    fun navigateToVideoLandingActivity(context: Context, source: String?)

    fun navigateToScreenSelectionActivity(
        context: Context,
        extras: String?,
        isFromPush: Boolean = false
    )

    fun navigateToUpcomingCarActivity(
        context: Context,
        slug: String,
        source: String
    )

    fun navigateToAdDetail(context: Context, urlSlug: String, source: String?)
}
