/*
 * Shows a modal bottom sheet with two actions for one saved search: notification preferences and
 * delete. The caller owns the sheet state and all three callbacks. The sheet only reports taps; it
 * does not hide itself or change the search. Closing by tapping the icon or by dismissing the
 * sheet goes to the same close callback. Each action hands the given search back unchanged. A
 * preview function renders the sheet already expanded in light and dark themes.
 */
package com.melvazo.composeActivities.savedListing

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.dto.SavedSearchDTO

import kotlinx.coroutines.launch

/**
 * The search is nullable and is passed to both action callbacks as it is, so a null here reaches
 * the caller as null. Tapping an action does not call onCloseAction. If the sheet should close
 * after an action, the caller must hide it inside its action callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedSearchEditActionsBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit,
    dto: SavedSearchDTO?,
    onPreferenceActionClick: (dto: SavedSearchDTO?) -> Unit,
    onDeleteActionClick: (dto: SavedSearchDTO?) -> Unit
) {
    // A swipe down or a tap outside the sheet triggers onDismissRequest. This is routed to the
    // same onCloseAction as the close icon, so both ways of closing share one code path in the
    // caller.
    ModalBottomSheet(
        onDismissRequest = onCloseAction,
        sheetState = sheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        windowInsets = WindowInsets.navigationBars,
    ) {
        // navigationBarsPadding adds bottom space equal to the navigation bar height. This keeps
        // the last row and the spacer clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Only the 26dp icon is clickable here, not the whole row. Its 12dp end padding
                // keeps it off the right edge of the sheet.
                Image(
                    painter = painterResource(R.drawable.ic_close_round),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 10.dp, end = 12.dp, bottom = 4.dp)
                        .size(26.dp)
                        .clickable {
                                onCloseAction()
                        }
                )
            }

            // The click modifier is on a full-width row, so tapping anywhere across the row,
            // including the label, fires the preference callback with the search.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onPreferenceActionClick(dto)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_notification_pref),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .size(30.dp)
                )

                Para(text = stringResource(R.string.lbl_notification_preferences))
            }

            // The 8dp vertical padding on the divider separates the preference action from the
            // delete action.
            Divider(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                color = AppTheme.colors.borderDisabled
            )

            // This works the same way as the preference row, but it calls the delete callback. No
            // confirmation step happens here, so any confirmation is up to the caller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onDeleteActionClick(dto)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_delete_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .size(30.dp)
                )

                Para(text = stringResource(R.string.delete))
            }

            // This 8dp gap sits below the delete row and above the navigation-bar padding.
            Spacer(Modifier.height(8.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewSavedSearchActionsBottomsheet() {
    val dto = SavedSearchDTO().apply {
        id = 548664
        filters = "/used-cars/search/-/pr_less_3900000/tr_automatic/"
        alertEnabled = true
        alertDuration = 1
        type = "car"
        heading = "All Cars"
        filtersCount = 1
        price = "3,900,000 and below"
        location = "All Cities"
        modelYear = "Any Year"
        kmDriven = "Any KMs Driven"
        brand = "Test brand"
    }
    // Starting at Expanded with skipPartiallyExpanded set to true makes the sheet appear fully
    // open at once. It does not stop at a half-height state.
    val bottomSheetState = SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )

    val scope = rememberCoroutineScope()

    // The theme follows the system night mode, so each of the two preview configurations gets
    // matching colors.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        SavedSearchEditActionsBottomSheet(
            sheetState = bottomSheetState,
            onCloseAction = { 
                scope.launch {
                    bottomSheetState.hide()
                }
            },
            dto = dto,
            onPreferenceActionClick = {
                
            },
            onDeleteActionClick = {}
        )
    }
}
