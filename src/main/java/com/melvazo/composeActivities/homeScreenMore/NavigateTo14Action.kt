/*
 * When invoked, asks the hosting activity to navigate to the car-inspection drawer destination.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

internal class NavigateTo14Action(private val activity: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToActivity(NavDrawerSelectionKeys.MELVAZO_CAR_INSPECTION)
    }
}
