/*
 * Click handler that forwards to the owner's navigateToActivity with the MY_ORDERS drawer key and
 * nothing more.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.keys.GlobalConstants.NavDrawerSelectionKeys

class MyActivityItem1Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        owner.navigateToActivity(NavDrawerSelectionKeys.MY_ORDERS)
    }
}
