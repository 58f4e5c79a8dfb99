/*
 * Shows a modal bottom sheet where the user picks how often a saved search alerts them, weekly or
 * daily, and hands back the search with the chosen duration on save. The choice lives in local
 * remembered state seeded from the DTO's alertDuration, so tapping a pill changes only that state
 * until Save writes it into the DTO. Dismissing the sheet or tapping the close icon only calls
 * onCloseAction, so the caller decides how to hide the sheet. A preview function builds a sample
 * DTO and an expanded sheet in light and dark themes.
 */
package com.melvazo.composeActivities.savedListing

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.formFields.PWPill
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para
import com.melvazo.dto.SavedSearchDTO
import kotlinx.coroutines.launch

/**
 * Both annotations render the same preview, once in the light theme and once in the dark theme,
 * and each shows the full system UI.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(
    name = "Dark Theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = true
)
@Composable
fun _previewSavedSearchNotificationPrefBottomSheet() {
    // The sample has alertDuration 1, so the Daily pill starts selected in the preview.
    val dto = SavedSearchDTO().apply {
        id=548664
        filters="/used-cars/search/-/pr_less_3900000/tr_automatic/"
        alertEnabled=true
        alertDuration=1
        type = "car"
        heading="All Cars"
        filtersCount=1
        price="3,900,000 and below"
        location="All Cities"
        modelYear="Any Year"
        kmDriven="Any KMs Driven"
        brand="Test brand"
    }

    // Because initialValue is Expanded and skipPartiallyExpanded is true, the preview opens
    // straight to the full sheet and has no half-open stop.
    val sheetState = SheetState(skipPartiallyExpanded = true, density = LocalDensity.current, initialValue = SheetValue.Expanded)
    val scope = rememberCoroutineScope()
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        // hide() is a suspend call, so the close handler launches it in the remembered coroutine
        // scope.
        SavedSearchNotificationPrefBottomSheet(
            sheetState = sheetState,
            onCloseAction = {scope.launch { sheetState.hide() }},
            onSaveActionClick = {},
            dto = dto
        )
    }
}


/**
 * When dto is null, the pills start on Daily and Save does nothing. The state is remembered
 * without a key, so a different dto passed to the same composition keeps the earlier choice.
 */
@Composable
fun SavedSearchNotificationPrefBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit,
    dto: SavedSearchDTO?,
    onSaveActionClick: (newAlertDuration: SavedSearchDTO) -> Unit
) {
    // Alert duration in days: 7 = weekly, 1 = daily
    var alert by remember { mutableIntStateOf(dto?.alertDuration?:1) }


    // Swiping down or tapping the scrim goes through onDismissRequest to the same onCloseAction as
    // the close icon.
    ModalBottomSheet(
        onDismissRequest = { onCloseAction.invoke() },
        sheetState = sheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        windowInsets = WindowInsets.navigationBars
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                H1(
                    stringResource(id = R.string.lbl_notification_preferences),
                    modifier = Modifier.align(alignment = Alignment.Center)
                )
                // The close icon has no content description and is wired to onCloseAction,
                // matching dismissal.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 10.dp, end = 12.dp, bottom = 4.dp)
                        .size(26.dp)
                        .align(alignment = Alignment.CenterEnd)
                        .clickable { onCloseAction.invoke() }
                )
            }
            Para(
                text = stringResource(id = R.string.lbl_notification_frequency),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
                textAlign = TextAlign.Center
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Selection is an exact match on 7 or 1. A stored duration such as 3 highlights
                // neither pill until the user taps one.
                PWPill(
                    title = stringResource(id = R.string.lbl_weekly),
                    isSelected = alert == 7,
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) {
                    // Tapping a pill only updates local state, which recomposes both pills.
                    // Nothing is saved until the button is pressed.
                    alert = 7
                }

                PWPill(
                    title = stringResource(id = R.string.lbl_daily),
                    isSelected = alert == 1,
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) {
                    alert = 1

                }
            }
            PrimaryButton(
                text = stringResource(id = R.string.save_alert),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 28.dp
                ),
                enabled = true
            ) {
                // Save writes the chosen duration into the caller's DTO object in place and then
                // passes that same object to onSaveActionClick. For example, a DTO holding 1
                // becomes 7 after the user taps Weekly and presses Save.
                dto?.let {
                    it.alertDuration = alert
                    onSaveActionClick.invoke(it)
                }
            }
        }
    }
}
