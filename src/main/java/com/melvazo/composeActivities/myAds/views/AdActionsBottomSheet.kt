/*
 * Shows a modal bottom sheet of actions for one ad, with each row passing the same nullable dto
 * back to the matching caller callback. AdActionsBottomSheet picks which rows appear from the ad's
 * status and type, and AdActionRow draws each row. Edit is always listed. Remove and Attach
 * Auction Sheet depend on the ad's state. The preview renders the sheet already expanded in light
 * and dark themes.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.enums.ADStatus

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdActionsBottomSheet(
    sheetState: SheetState,
    dto: AdResultThinVersionDTO?,
    onRemoveClick: (dto: AdResultThinVersionDTO?) -> Unit,
    onEditClick: (dto: AdResultThinVersionDTO?) -> Unit,
    onAttachAuctionSheet: (dto: AdResultThinVersionDTO?) -> Unit,
    onCancel: () -> Unit
) {
    // Swiping the sheet away or tapping outside it calls onCancel, so the caller is responsible
    // for hiding the sheet. The empty dragHandle removes the default handle.
    ModalBottomSheet(
        onDismissRequest = onCancel,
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
            AdActionRow(R.drawable.ic_edit_grey, stringResource(R.string.lbl_edit)) {
                onEditClick(dto)
            }

            // With a null dto, dto?.status is null and matches neither CLOSED nor DELETED, as long
            // as those status values are not null. In that case Remove is shown.
            if (dto?.status != ADStatus.CLOSED.adStatus && dto?.status != ADStatus.DELETED.adStatus) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.borderDisabled
                )
                AdActionRow(R.drawable.ic_remove_grey, stringResource(R.string.lbl_remove)) {
                    onRemoveClick(dto)
                }
            }

            // Show "Attach Auction Sheet" option only for active imported used cars without a verified auction sheet
            if (dto != null && dto.type == "UsedCar") {
                // The status, import and verification flags are read from the UsedCarSearchRecord
                // built from dto, not from dto itself. All three conditions must hold for the row
                // to appear.
                val car = UsedCarSearchRecord(dto);
                if (car.status == ADStatus.ACTIVE.adStatus && car.isCarImported && !car.isAuctionSheetVerified) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.borderDisabled
                    )
                    // The callback receives the original dto, not the derived car record.
                    AdActionRow(R.drawable.ic_auction_sheet_svg_listing_item, stringResource(R.string.attach_auction_sheet)) {
                        onAttachAuctionSheet(dto)
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true, name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showSystemUi = true, name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewAdActionsBottomSheet() {
    // Only id is set, so status stays at its default. With a null status, the Remove row also
    // renders.
    val dto = AdResultThinVersionDTO()
    dto.id = 548664;
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        // The SheetState starts Expanded and skips the partial state, so the preview shows the
        // sheet fully open without any animation.
        @OptIn(ExperimentalMaterial3Api::class)
        AdActionsBottomSheet(
            SheetState(
                skipPartiallyExpanded = true,
                density = LocalDensity.current,
                initialValue = SheetValue.Expanded
            ),
            dto,
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * Builds one full-width action row: a themed icon followed by a label. A tap anywhere on the row
 * runs onClickAction.
 */
@Composable
fun AdActionRow(
    icon: Int,
    label: String,
    onClickAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickAction),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before width, so the 18dp icon sits inside 26dp of padding on each side.
        // That gives a 70dp icon slot, which keeps labels aligned across rows. The tint recolours
        // the drawable with textPrimary so it matches the label in both themes.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 26.dp, vertical = 16.dp)
                .width(18.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
        )
        // The label gets end padding only, because the icon's padding already separates it from
        // the icon.
        Para(
            text = label,
            modifier = Modifier.padding(end = 16.dp),
            color = AppTheme.colors.textPrimary
        )
    }
}
