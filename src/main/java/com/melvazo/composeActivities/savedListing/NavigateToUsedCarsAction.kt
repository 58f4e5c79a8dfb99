/*
 * Opens the used cars listing with an empty first argument and the saved ads activity analytics
 * value as the source.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.methods.NavigationMediator

internal class NavigateToUsedCarsAction(private val context: Context) : () -> Unit {
    override fun invoke() { NavigationMediator.navigateToUsedCars(context, "", EventParamValues.MySavedAdsActivity.toString()) }
}
