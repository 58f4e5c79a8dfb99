/*
 * Shows an ad's performance figures in a modal bottom sheet, with a button that leads to the
 * offers made on the car. One nullable record feeds every visible value: the title, five label and
 * value rows, and the button's text and enabled state. Swiping the sheet away and tapping the
 * header's cross both call the same onCloseAction. Hiding the sheet is left to the caller through
 * the SheetState it passes in, as the preview does with state.hide(). Two previews render the
 * sheet in light and dark mode with a default record.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.BottomSheetHeader
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.StringUtils
import com.melvazo.dto.UsedCarSearchRecord

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SIFMAdStatisticsBottomSheet(
    sheetState: SheetState,
    onCloseAction: () -> Unit,
    record: UsedCarSearchRecord?,
    onShowOffersClick: (UsedCarSearchRecord?) -> Unit,
) {
    // The sheet takes the navigation bar insets, and the inner Column adds navigationBarsPadding
    // as well. A change to either one affects how far the button sits above the system bar.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {
            onCloseAction()
        },
        containerColor = AppTheme.colors.backgroundPrimary,
        windowInsets = WindowInsets.navigationBars
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Passing onCloseAction here means the cross runs exactly the same callback as a swipe
            // or an outside tap through onDismissRequest.
            BottomSheetHeader(
                icon = R.drawable.ic_ad_statistics_bottomsheet,
                heading = stringResource(id = R.string.ad_performance),
                showCross = true,
                onDismiss = onCloseAction
            )
            // The bottom padding is zero because the button below adds its own 16dp top padding.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // With a null record the heading falls back to an empty string.
                H2(
                    color = AppTheme.colors.textPrimary,
                    text = record?.title ?: ""
                )

                // SpaceBetween pins each label to the start and its number to the end. The first
                // row sits 16dp under the title, and each later row sits 4dp under the one before.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = stringResource(id = R.string.appeared_in_searches)
                    )
                    // When record is null, the safe call yields null and toString() turns it into
                    // the text "null". That text is what getFormattedNumber receives here and in
                    // the four rows below.
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = StringUtils.getFormattedNumber(
                            record?.searchViewCount.toString()
                        )
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = stringResource(id = R.string.adViews)
                    )
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = StringUtils.getFormattedNumber(record?.adViews.toString())
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = stringResource(id = R.string.inquiries)
                    )
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = StringUtils.getFormattedNumber(record?.inquiries.toString())
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = stringResource(id = R.string.visitsScheduled)
                    )
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = StringUtils.getFormattedNumber(record?.visits_scheduled.toString())
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = stringResource(id = R.string.visitsCompleted)
                    )
                    Para(
                        color = AppTheme.colors.textSecondary,
                        text = StringUtils.getFormattedNumber(record?.visits_completed.toString())
                    )
                }
            }

            PrimaryButton(
                buttonText = stringResource(id = R.string.offers_on_car, record?.offers_count ?: "0"),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                isEnabled = record?.offers_count?.toInt() ?: 0 > 0,
                onClickListener = {
                    onShowOffersClick(record)
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(
    name = "Light Theme",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark Theme",
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun _previewSIFMAdStatisticsBottomSheet() {
    val record = UsedCarSearchRecord()
    // Starting at Expanded with skipPartiallyExpanded set makes the preview render fully open,
    // with no half-height state.
    val state = SheetState(
        skipPartiallyExpanded = true,
        density = LocalDensity.current,
        initialValue = SheetValue.Expanded
    )
    // The coroutine scope is needed because hide() is a suspend function and cannot run directly
    // inside the close callback.
    val coroutineScope = rememberCoroutineScope()
    // The theme follows the system setting, so each @Preview uiMode renders in its matching light
    // or dark palette.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        SIFMAdStatisticsBottomSheet(
            sheetState = state,
            onCloseAction = {
                coroutineScope.launch {
                    // hide() animates the sheet down. The preview leaves onShowOffersClick empty,
                    // so only closing does anything there.
                    state.hide()
                }
            },
            record = record,
            onShowOffersClick = {}
        )
    }
}
