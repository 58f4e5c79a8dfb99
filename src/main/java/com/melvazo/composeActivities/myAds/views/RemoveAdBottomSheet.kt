/*
 * Shows a modal bottom sheet that asks why an ad is being removed, with three reason rows and a
 * cancel row, each a full-width tappable text separated by inset dividers. Tapping a reason hands
 * the same nullable ad DTO back through the matching callback, unchanged. The sheet does not hide
 * itself on any tap, so the caller decides when to close it through the passed sheetState or by
 * leaving composition. Swiping down or tapping outside goes to onCancel, the same as the cancel
 * row. A preview renders the sheet fully expanded in light and dark themes.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.dto.productpages.AdResultThinVersionDTO

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoveAdBottomSheet(
    sheetState: SheetState,
    data: AdResultThinVersionDTO?,
    onSoldViaMelvaZo: (AdResultThinVersionDTO?) -> Unit,
    onSoldViaOther: (AdResultThinVersionDTO?) -> Unit,
    onNotSelling: (AdResultThinVersionDTO?) -> Unit,
    onCancel: () -> Unit
) {
    // An empty dragHandle lambda draws no handle, so the first row sits at the top edge of the
    // sheet.
    ModalBottomSheet(
        onDismissRequest = { onCancel() },
        sheetState = sheetState,
        containerColor = AppTheme.colors.backgroundPrimary,
        dragHandle = {},
        windowInsets = WindowInsets.navigationBars
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clickable comes before padding, so the padded area counts as part of the tap
            // target and the whole row height responds. Text starts 60dp in, past the 48dp divider
            // inset.
            Para(
                stringResource(R.string.lbl_sold_via_melvazo),
                modifier =
                    Modifier
                        .clickable {
                            // data is forwarded even when null, so each reason callback must
                            // handle a null ad.
                            onSoldViaMelvaZo(data)
                        }
                        .padding(start = 60.dp, top = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                color = AppTheme.colors.textPrimary
            )

            // The 48dp horizontal padding insets the divider on both sides rather than spanning
            // the sheet.
            Divider(Modifier.padding(horizontal = 48.dp), color = AppTheme.colors.borderDisabled)

            Para(
                stringResource(R.string.lbl_sold_via_others),
                modifier =
                    Modifier
                        .clickable {
                            onSoldViaOther(data)
                        }
                        .padding(start = 60.dp, top = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                color = AppTheme.colors.textPrimary
            )

            Divider(Modifier.padding(horizontal = 48.dp), color = AppTheme.colors.borderDisabled)

            Para(
                stringResource(R.string.lbl_not_selling),
                modifier =
                    Modifier
                        .clickable {
                            onNotSelling(data)
                        }
                        .padding(start = 60.dp, top = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                color = AppTheme.colors.textPrimary
            )

            Divider(Modifier.padding(horizontal = 48.dp), color = AppTheme.colors.borderDisabled)

            // Cancel is styled with the error colour to set it apart from the reasons, and it
            // calls the same onCancel as outside dismissal.
            Para(
                stringResource(R.string.lbl_cancel),
                modifier =
                    Modifier
                        .clickable {
                            onCancel()
                        }
                        .padding(start = 60.dp, top = 24.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                color = AppTheme.colors.errorPrimary
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(name = "Light Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark Theme", showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun _previewRemoveAdBottomSheet() {
    val dto = AdResultThinVersionDTO()
    dto.id = 548664
    // Building SheetState directly with initialValue Expanded and skipPartiallyExpanded lets the
    // preview show the full sheet without an expand animation or a half-open state.
    val sheetState =
        SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        )
    // The theme follows isSystemInDarkTheme, so the two @Preview uiMode values give the light and
    // dark renderings.
    AppTheme(isSystemInDarkTheme()) {
        RemoveAdBottomSheet(
            sheetState = sheetState,
            data = dto,
            onSoldViaMelvaZo = {},
            onSoldViaOther = {},
            onNotSelling = {},
            onCancel = {}
        )
    }
}
