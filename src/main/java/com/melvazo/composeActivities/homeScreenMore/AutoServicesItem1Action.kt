/*
 * Click handler that forwards to the owner's navigateToActivity with the
 * AUCTION_SHEET_VERIFICATION drawer key and does nothing else.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

class AutoServicesItem1Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        owner.navigateToActivity(NavDrawerSelectionKeys.AUCTION_SHEET_VERIFICATION)
    }
}
