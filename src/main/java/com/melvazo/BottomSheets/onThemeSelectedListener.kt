/*
 * Callback contract: implementers receive the saved theme settings through onSavedPref.
 */
package com.melvazo.BottomSheets

import com.melvazo.core.data.ChangeThemeSettingsDTO

interface onThemeSelectedListener {
     fun onSavedPref (preferences: ChangeThemeSettingsDTO) }
