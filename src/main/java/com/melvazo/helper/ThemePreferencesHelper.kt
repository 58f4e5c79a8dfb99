/*
 * Keeps theme choices in Session under three fixed keys and rebuilds them into a fresh DTO on
 * read. Nothing stored means following the device setting.
 */
package com.melvazo.helper

import com.melvazo.application.Session
import com.melvazo.dto.ChangeThemeSettingsDTO

class ThemePreferencesHelper {

    private var userPreferences: ChangeThemeSettingsDTO? = null


    fun savePreferences(preferences: ChangeThemeSettingsDTO) {
        userPreferences = preferences
        setSessionData(preferences)
    }

    fun setSessionData(settings: ChangeThemeSettingsDTO) {
        Session.put("SYSTEM_DEFAULT_1", settings.deviceSetting)
        Session.put("DARK_THEME_1", settings.darkTheme)
        Session.put("LIGHT_THEME_1", settings.lightTheme)
    }

    /**
     * Reads Session rather than userPreferences, so values set through setSessionData alone are
     * also returned.
     */
    fun getThemePreferences(): ChangeThemeSettingsDTO {
        val theme = ChangeThemeSettingsDTO()

        // The defaults mean an empty Session yields deviceSetting true with both themes false.
        theme.deviceSetting = Session.getBooleanWithDefault("SYSTEM_DEFAULT_1", true);
        theme.darkTheme = Session.getBooleanWithDefault("DARK_THEME_1", false);
        theme.lightTheme = Session.getBooleanWithDefault("LIGHT_THEME_1", false);

        return theme

    }


}
