/*
 * Click handler that forwards to the owner's navigateToActivity with the COOL_RIDES drawer key and
 * does nothing else.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

class ExploreChildItem3Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        owner.navigateToActivity(NavDrawerSelectionKeys.COOL_RIDES)
    }
}
