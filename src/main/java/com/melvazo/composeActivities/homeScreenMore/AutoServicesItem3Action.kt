package com.melvazo.composeActivities.homeScreenMore

class AutoServicesItem3Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        // Route code 46 is resolved by navigateToActivity.
        owner.navigateToActivity(46)
    }
}
