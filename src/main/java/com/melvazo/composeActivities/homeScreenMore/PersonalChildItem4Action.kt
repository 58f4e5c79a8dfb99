package com.melvazo.composeActivities.homeScreenMore

class PersonalChildItem4Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Route code 49 is resolved by navigateToActivity.
        owner.navigateToActivity(49)
    }
}
