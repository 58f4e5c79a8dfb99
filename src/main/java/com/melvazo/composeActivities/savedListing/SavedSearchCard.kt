/*
 * Renders one saved search as a card row: an optional selection checkbox, then a card with a
 * heading, an edit icon, four label/value rows and a new-ad-alert switch. SavedSearchCard reads
 * every displayed value from the SavedSearchDTO and builds each label/value line through
 * SavedSearchCardItem. It keeps no state of its own and hands the same DTO back through four
 * callbacks, so the caller decides what tapping, editing, selecting or toggling does. A search of
 * type "accessory" swaps the model year and mileage rows for subcategory and brand. A preview
 * shows a mock car search with selection enabled under light and dark themes.
 */
package com.melvazo.composeActivities.savedListing

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.formFields.PWCheckbox
import com.melvazo.core.components.formFields.PWSwitch
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H3
import com.melvazo.core.typography.H4
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.SavedSearchDTO

/**
 * The checkbox and the switch only show data.isChecked.value and data.alertEnabled, so they change
 * on screen only after the caller updates those fields in response to onChecked or onAlertChanged.
 */
@Composable
fun SavedSearchCard(
    data: SavedSearchDTO,
    allowSelection: Boolean,
    onCardClick: (SavedSearchDTO) -> Unit,
    onEditClick: (SavedSearchDTO) -> Unit,
    onChecked: (SavedSearchDTO) -> Unit,
    onAlertChanged: (SavedSearchDTO) -> Unit,
) {

    // The start inset drops to 0 when the checkbox is shown, because the checkbox then sits at the
    // left edge; without it the card is inset 16dp on both sides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (allowSelection) 0.dp else 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (allowSelection)
            // The lambda ignores the new checked value it receives and passes only data, so the
            // caller must flip isChecked itself.
            PWCheckbox(label = null, checked = data.isChecked.value, modifier = Modifier.padding(start = 2.dp), onCheckedChange = { onChecked(data) })

        // The ripple is turned off (indication null) and every elevation is 0, so the only shadow
        // is the one drawn by cardShadow(10.dp).
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .cardShadow(10.dp)
                .clickable(interactionSource = null, indication = null, enabled = true) {
                    onCardClick(data)
                },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary),
            elevation = CardDefaults
                .cardElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp,
                    hoveredElevation = 0.dp,
                    draggedElevation = 0.dp,
                    disabledElevation = 0.dp,
                )
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // A null heading becomes an empty string, so the row and the dots icon keep
                    // their places.
                    H3(text = data.heading ?: "")

                    // The dots icon has its own clickable inside the card's clickable area, so a
                    // tap on it calls onEditClick rather than onCardClick.
                    Image(
                        painter = painterResource(id = R.drawable.ic___dots_verticle),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 2.dp, end = 0.dp, bottom = 2.dp)
                            .width(40.dp)
                            .height(10.dp)
                            .clickable {
                                onEditClick(data)
                            },
                        contentDescription = null
                    )
                }


                SavedSearchCardItem(title = stringResource(id = R.string.lbl_location_with_colon), content = data.location ?: "")

                // The type check ignores case and is false for a null type, so only some spelling
                // of "accessory" shows the subcategory row; every other type shows model year.
                if (data.type.equals("accessory", ignoreCase = true))
                    SavedSearchCardItem(title = stringResource(id = R.string.lbl_subcategory_with_colon), content = data.subCategory ?: "")
                else
                    SavedSearchCardItem(title = stringResource(id = R.string.lbl_model_year_with_colon), content = data.modelYear ?: "")

                SavedSearchCardItem(title = stringResource(id = R.string.lbl_price_with_colon), content = data.price ?: "")

                // With the earlier check, an accessory shows location, subcategory, price and
                // brand; any other type shows location, model year, price and mileage.
                if (data.type.equals("accessory", ignoreCase = true))
                    SavedSearchCardItem(title = stringResource(id = R.string.lbl_brand_with_colon), content = data.brand ?: "")
                else
                    SavedSearchCardItem(title = stringResource(id = R.string.lbl_mileage_with_colan), content = data.kmDriven ?: "")


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // For example, filtersCount 1 gives "+1 " followed by the filter_results text;
                    // null or 0 gives empty text, and SpaceBetween still keeps the switch at the
                    // right end.
                    Dt(
                        text = if ((data.filtersCount ?: 0) > 0)
                            "+${data.filtersCount} ${stringResource(id = R.string.filter_results)}"
                        else "",
                        color = AppTheme.colors.textSecondary
                    )

                    // A null alertEnabled shows the switch as off; as with the checkbox, the new
                    // value is dropped and only data is passed on.
                    PWSwitch(title = stringResource(id = R.string.lbl_new_ad_alert), isChecked = data.alertEnabled ?: false,
                        modifier = Modifier.padding(end = 8.dp),
                        onCheckedChange = {
                            onAlertChanged(data)
                        })
                }

            }

        }

    }

}

// =================== Sub-Views ===================

@Composable
fun SavedSearchCardItem(title: String, content: String) {

    // Each row puts the title first and then its value, with the title padded 3dp to the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        H4(
            text = title,
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 3.dp, bottom = 0.dp),
            color = AppTheme.colors.textSecondary
        )
        // The value is cut to one line with an ellipsis, so a long location or price does not make
        // the card taller.
        Dt(
            text = content,
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// =================== Previews ===================

@Preview(name = "Light theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun _previewSavedSearchCard() {

    // Mock data
    val data = SavedSearchDTO().apply {
        this.id = 548664
        this.filters = "/used-cars/search/-/pr_less_3900000/tr_automatic/"
        this.alertEnabled = true
        this.alertDuration = 1
        this.type = "car"
        this.heading = "All Cars"
        this.filtersCount = 1
        this.price = "3,900,000 and below"
        this.location = "All Cities"
        this.modelYear = "Any Year"
        this.kmDriven = "Any KMs Driven"
        this.brand = "Test brand"
        // stringResource can be called inside apply because the enclosing preview function is
        // composable.
        this.subCategory = stringResource(id = R.string.category_cheap)
    }


    // AppTheme follows the system dark setting, which the two @Preview uiMode values switch
    // between light and dark.
    AppTheme(isSystemInDarkTheme()) {
        SavedSearchCard(
            data = data,
            allowSelection = true,
            onCardClick = {},
            onEditClick = {},
            onChecked = {},
            onAlertChanged = {}
        )

    }

}
