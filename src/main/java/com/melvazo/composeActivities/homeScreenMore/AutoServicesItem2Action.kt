/*
 * Click handler that forwards to the owner's navigateToActivity with the CAR_OWNERSHIP_TRANSFER
 * drawer key and does nothing else.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

class AutoServicesItem2Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        owner.navigateToActivity(NavDrawerSelectionKeys.CAR_OWNERSHIP_TRANSFER)
    }
}
