package com.melvazo.composeActivities.homeScreenMore

class MyActivityItem1Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 44 is resolved by navigateToActivity.
        owner.navigateToActivity(44)
    }
}
