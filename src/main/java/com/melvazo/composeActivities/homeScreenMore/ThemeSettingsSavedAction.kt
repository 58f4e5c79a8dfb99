/*
 * Passes the saved theme settings to the owner's onSavedPref, then recreates the activity; when
 * activity is null, nothing is recreated.
 */
package com.melvazo.composeActivities.homeScreenMore

import com.melvazo.core.data.ChangeThemeSettingsDTO

class ThemeSettingsSavedAction(private val owner: HomeScreenMoreActivity) :
    Function1<ChangeThemeSettingsDTO, Unit> {
    override fun invoke(it: ChangeThemeSettingsDTO) {
        owner.onSavedPref(it)
        owner.activity?.recreate()
    }
}
