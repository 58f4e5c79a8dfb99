package com.melvazo.composeActivities.homeScreenMore

class ExploreChildItem2Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 39 is resolved by navigateToActivity.
        owner.navigateToActivity(39)
    }
}
