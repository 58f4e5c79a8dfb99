package com.melvazo.composeActivities.homeScreenMore

class MyActivityItem2Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 2 is resolved by navigateToActivity.
        owner.navigateToActivity(2)
    }
}
