package com.melvazo.composeActivities.homeScreenMore

class ExploreChildItem3Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 36 is resolved by navigateToActivity.
        owner.navigateToActivity(36)
    }
}
