/*
 * Only opens the sheet: it sets showThemeBottomSheet to true on the owner's view model and never
 * clears it.
 */
package com.melvazo.composeActivities.homeScreenMore

class PersonalChildItem5Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        owner.vm.showThemeBottomSheet.value = true
    }
}
