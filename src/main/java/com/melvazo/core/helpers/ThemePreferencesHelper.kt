/*
 * Stores three theme flags in Session under fixed keys. savePreferences keeps the DTO in
 * userPreferences and then writes it to Session. getThemePreferences builds a new DTO from Session
 * each time and does not read userPreferences.
 */
package com.melvazo.core.helpers

import com.melvazo.core.Session
import com.melvazo.core.data.ChangeThemeSettingsDTO

class ThemePreferencesHelper {
    var userPreferences: ChangeThemeSettingsDTO? = null

    fun getThemePreferences(): ChangeThemeSettingsDTO {
        val themePreference = ChangeThemeSettingsDTO()
        // With nothing saved yet, the result is device setting true and dark and light both false.
        themePreference.deviceSetting = Session.getBooleanWithDefault("SYSTEM_DEFAULT_1", true)
        themePreference.darkTheme = Session.getBooleanWithDefault("DARK_THEME_1", false)
        themePreference.lightTheme = Session.getBooleanWithDefault("LIGHT_THEME_1", false)
        return themePreference
    }

    fun savePreferences(preferences: ChangeThemeSettingsDTO) {
        userPreferences = preferences
        setSessionData(preferences)
    }

    /**
     * The argument must be non-null, or the !! throws.
     */
    fun setSessionData(sessionData: ChangeThemeSettingsDTO?) {
        Session.put("SYSTEM_DEFAULT_1", sessionData!!.deviceSetting)
        Session.put("DARK_THEME_1", sessionData.darkTheme)
        Session.put("LIGHT_THEME_1", sessionData.lightTheme)
    }
}
