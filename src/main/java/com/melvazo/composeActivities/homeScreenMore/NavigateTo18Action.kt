package com.melvazo.composeActivities.homeScreenMore

/**
 * Passes the fixed code 18 to the activity's navigation dispatcher.
 */
internal class NavigateTo18Action(private val activity: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToActivity(18)
    }
}
