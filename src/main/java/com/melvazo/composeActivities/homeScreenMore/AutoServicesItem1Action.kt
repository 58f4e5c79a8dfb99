package com.melvazo.composeActivities.homeScreenMore

class AutoServicesItem1Action(private val owner: HomeScreenMoreActivity) : Function0<Unit> {
    override fun invoke() {
        // Route code 17 is resolved by navigateToActivity.
        owner.navigateToActivity(17)
    }
}
