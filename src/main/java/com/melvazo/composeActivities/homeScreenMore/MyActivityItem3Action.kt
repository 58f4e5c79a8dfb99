package com.melvazo.composeActivities.homeScreenMore

class MyActivityItem3Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 51 is resolved by navigateToActivity.
        owner.navigateToActivity(51)
    }
}
