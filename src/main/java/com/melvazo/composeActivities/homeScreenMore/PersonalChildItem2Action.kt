package com.melvazo.composeActivities.homeScreenMore

class PersonalChildItem2Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 52 is resolved by navigateToActivity.
        owner.navigateToActivity(52)
    }
}
