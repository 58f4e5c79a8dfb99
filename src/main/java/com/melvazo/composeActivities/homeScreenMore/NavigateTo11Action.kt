/*
 * When invoked, asks the hosting activity to navigate to the find-used-cars drawer destination.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

internal class NavigateTo11Action(private val activity: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToActivity(NavDrawerSelectionKeys.FIND_USED_CARS)
    }
}
