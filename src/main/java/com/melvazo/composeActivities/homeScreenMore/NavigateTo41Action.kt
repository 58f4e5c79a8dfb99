/*
 * Click handler that forwards to the owner's navigateToActivity with the CONTACT_US drawer key and
 * nothing more.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

class NavigateTo41Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        owner.navigateToActivity(NavDrawerSelectionKeys.CONTACT_US)
    }
}
