package com.melvazo.composeActivities.homeScreenMore

class AutoServicesItem2Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        // Route code 47 is resolved by navigateToActivity.
        owner.navigateToActivity(47)
    }
}
