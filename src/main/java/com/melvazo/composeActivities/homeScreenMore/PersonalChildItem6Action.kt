/*
 * Only opens the sheet: it sets showLanguageBottomSheet to true on the owner's view model and
 * never clears it.
 */
package com.melvazo.composeActivities.homeScreenMore

class PersonalChildItem6Action(private val owner: HomeScreenMoreActivity) :
    Function0<Unit> {
    override fun invoke() {
        owner.vm.showLanguageBottomSheet.value = true
    }
}
