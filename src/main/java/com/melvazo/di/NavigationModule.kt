/*
 * Implements AppNavigator by forwarding each call to the matching NavigationMediator method, and
 * fills in a default analytics source where the caller passes null.
 */
package com.melvazo.di

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.di.AppNavigator
import com.melvazo.methods.NavigationMediator

class NavigationModule: AppNavigator {
    override fun navigateToAdDetail(context: Context, urlSlug: String, source: String?) {
        // A null source becomes the string form of EventParamValues.None, so the detail screen
        // always receives a source.
        NavigationMediator.navigateToDetailActivity(context, urlSlug, source?:EventParamValues.None.toString())
    }

    override fun navigateToUpcomingCarActivity(context: Context, slug: String, source: String) {
        NavigationMediator.navigateToUpcomingCarActivity(context, slug, source)
    }

    override fun navigateToModelDetailScreen(context: Context, urlSlug: String, source: String) {
        NavigationMediator.navigateToModelDetailScreen(context, urlSlug, source)
    }

    override fun navigateToScreenSelectionActivity(
        context: Context,
        extras: String?,
        isFromPush: Boolean
    ) {
        // Extras and the push flag pass through unchanged, including null extras.
        NavigationMediator.navigateToScreenSelectionActivity(context, extras, isFromPush)
    }

    override fun navigateToVideoLandingActivity(context: Context, source: String?) {
        // Uses the same null-source default as the ad detail route.
        NavigationMediator.navigatetoVideLandingPage(context, source?:EventParamValues.None.toString())
    }

}
