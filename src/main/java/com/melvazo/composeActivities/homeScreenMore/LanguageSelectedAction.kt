/*
 * Receives the chosen language index and passes it unchanged to the owner's changeLanguage.
 */
package com.melvazo.composeActivities.homeScreenMore

class LanguageSelectedAction(private val owner: HomeScreenMoreActivity) :
    Function1<Int, Unit> {
    override fun invoke(idx: Int) {
        owner.changeLanguage(idx)
    }
}
