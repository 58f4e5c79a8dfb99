/*
 * Shows a bottom sheet where the user picks between following the device theme, a light theme or a
 * dark theme. Stored flags are read through ThemePreferencesHelper and turned into one selected
 * option key in currentTheme, and only the radio buttons change that key. Save writes the key back
 * as flags through savePreferences, passes the same DTO to the caller's callback, hides the sheet
 * and sets the caller's flag to false. The caller's MutableState<Boolean> is the key of the effect
 * that calls sheetState.show(). The sheet content is composed only while the sheet state reports
 * it is visible.
 */
package com.melvazo.composeActivities.homeScreenMore

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWRadioButton
import com.melvazo.core.data.ChangeThemeSettingsDTO
import com.melvazo.core.helpers.ThemePreferencesHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ChangeThemeBottomSheet(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    function: (ChangeThemeSettingsDTO) -> Unit
) {

    // These are not remembered, so the helper is created and the preferences are read again on
    // each recomposition. Because currentTheme is remembered, only the first read sets the initial
    // selection, and save uses the DTO from the latest composition.
    val pushPreferenceHelper = ThemePreferencesHelper()
    val preferences = pushPreferenceHelper.getThemePreferences()
    // Following the system theme is not offered below API 29
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // darkTheme is left as stored, and light is turned on only when dark is off. For example,
        // stored device=true, dark=false and light=false become device=false and light=true, so
        // the initial key is "LIGHT_THEME_1".
        preferences.deviceSetting = false
        if (!preferences.darkTheme) {
            preferences.lightTheme = true
        }
    }
    // deviceSetting is checked first, then lightTheme, and anything else falls back to dark. For
    // example, all three flags false gives "DARK_THEME_1". remember keeps the user's clicks across
    // recompositions until save.
    val currentTheme = remember {
        mutableStateOf(
            if (preferences.deviceSetting)
                "SYSTEM_DEFAULT_1"
            else if (preferences.lightTheme)
                "LIGHT_THEME_1"
            else
                "DARK_THEME_1"
        )
    }
    // With skipPartiallyExpanded set, show() opens the sheet fully instead of stopping at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The effect restarts whenever state.value changes, and each run launches show() in the
    // caller's scope.
    LaunchedEffect(state.value) {
        scope.launch {
            sheetState.show()
        }
    }
    // The sheet leaves composition once sheetState is no longer visible, after the hide animation.
    if (sheetState.isVisible) {
        // On dismissal the hide animation is launched, and the caller's flag is cleared right away
        // without waiting for it.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    sheetState.hide()
                }
                state.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            containerColor = AppTheme.colors.backgroundPrimary,
            dragHandle = {}
        ) {

            // The cross in the header closes the sheet the same way a dismissal does and saves
            // nothing.
            BottomSheetHeader(
                icon = R.drawable.theme_change_icon,
                onDismiss = {
                    scope.launch {
                        sheetState.hide()
                    }
                    state.value = false
                },
                heading = stringResource(R.string.lbl_choose_theme),
                showCross = true
            )
            H2(
                text = stringResource(R.string.change_theme_bottomsheet_heading),
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp)
            )
            Para(
                text = stringResource(R.string.change_theme_bottomsheet_description),
                modifier = Modifier
                    .padding(start = 24.dp, top = 12.dp)
            )


            // The device settings row is shown only from API 29. Light and dark are always shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 16.dp, end = 36.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Para(
                        text = stringResource(R.string.lbl_device_settings),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary
                    )
                    // The selection changes only through onClick, which writes the option
                    // key into currentTheme.
                    PWRadioButton(
                        text = null,
                        checked = currentTheme.value == "SYSTEM_DEFAULT_1",
                        onClick = { currentTheme.value = "SYSTEM_DEFAULT_1"},
                    )
                }

            // The light row is shown on every API level, so there is always a choice even without
            // the device row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 36.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Para(
                    text = stringResource(R.string.light_theme),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textPrimary
                )
                PWRadioButton(
                    text = null,
                    checked = currentTheme.value == "LIGHT_THEME_1",
                    onClick = { currentTheme.value = "LIGHT_THEME_1"},
                )
            }
            // The dark row is built the same way as the light row and differs only in its label
            // and option key.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 36.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Para(
                    text = stringResource(R.string.dark_theme),
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textPrimary
                )
                PWRadioButton(
                    text = null,
                    checked = currentTheme.value == "DARK_THEME_1",
                    onClick = { currentTheme.value = "DARK_THEME_1"},
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            Para(
                text = stringResource(R.string.choose_theme_note),
                modifier = Modifier
                    .padding(horizontal = 24.dp)
            )
            // Order matters here. savePreferences changes the preferences object in place before
            // function receives it, so the callback sees the newly chosen flags, not the ones read
            // on open.
            PrimaryButton(
                buttonText = stringResource(R.string.save_my_choices),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp, bottom = 36.dp
                ),
                isEnabled = true,
                onClickListener = {
                    savePreferences(preferences, pushPreferenceHelper, currentTheme)
                    function(preferences)
                    scope.launch { sheetState.hide() }
                    state.value = false
                }
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewThemeBottomSheet() {
    // The preview supplies its own scope and a visibility flag that starts as true, with a
    // callback that does nothing.
    val scope = rememberCoroutineScope()
    val showBottomSheet = remember { mutableStateOf(true) }
    ChangeThemeBottomSheet(scope, showBottomSheet) {
    }


}

/**
 * Maps the option key onto the three flags. Each known key sets exactly one of them true, for
 * example "DARK_THEME_1" gives deviceSetting=false, darkTheme=true and lightTheme=false. Any other
 * string would leave all three false. The passed DTO is changed in place and then handed to the
 * helper's savePreferences.
 */
fun savePreferences(
    preferences: ChangeThemeSettingsDTO,
    pushPreferenceHelper: ThemePreferencesHelper,
    currentTheme: MutableState<String>
) {
    preferences.deviceSetting = currentTheme.value == "SYSTEM_DEFAULT_1"
    preferences.darkTheme = currentTheme.value == "DARK_THEME_1"
    preferences.lightTheme = currentTheme.value == "LIGHT_THEME_1"
    pushPreferenceHelper.savePreferences(preferences)
}
