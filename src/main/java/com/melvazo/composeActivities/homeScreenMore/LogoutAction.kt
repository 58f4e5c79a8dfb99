/*
 * Delegates to the owner's logoutPopup; the click does nothing else.
 */
package com.melvazo.composeActivities.homeScreenMore

class LogoutAction(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        owner.logoutPopup()
    }
}
