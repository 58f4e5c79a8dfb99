/*
 * Renders selectable records as a rounded card under an optional caption, and reports a tapped
 * row's record back through the click callback. Each row shows the record's label. When the record
 * is a GeneralListItem with a non-empty subtitle, a smaller second line follows the label. The
 * row's vertical padding is split between the label and the subtitle so that textVerticalPadding
 * stays at the row's outer top and bottom edges. Dividers separate neighbouring rows.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.GeneralListItem
import com.melvazo.interfaces.selection.ISelectionListRecord

/**
 * A composable function that displays a list of items as a selection list section.
 *
 * @param data The list of items to display in the selection list section.
 * @param sectionTitle The title of the section.
 * @param modifier The modifier to apply to the root Column of the section.
 * @param textVerticalPadding The amount of vertical padding for the text items in the list.
 * @param onItemClick A callback function to handle item clicks in the list.
 *
 * @see ISelectionListRecord
 */
@Composable
fun SelectionListSection(
    data: List<ISelectionListRecord>,
    sectionTitle: String,
    modifier: Modifier = Modifier,
    textVerticalPadding: Dp = 8.dp,
    onItemClick: (ISelectionListRecord) -> Unit,
) {
    // Theme colors are read once and shared by the caption, the card background, the labels and
    // the dividers.
    val colors = AppTheme.colors
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title skips the caption entirely, so no 8dp gap appears above the card.
        if (sectionTitle.isNotEmpty()) {
            RegularText(
                sectionTitle,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                colors.textSecondary
            )
        }
        // This inner column paints the 20dp rounded card behind every row.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    colors.backgroundSecondary,
                    RoundedCornerShape(20.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            data.forEachIndexed { index, fuelType ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The whole row, subtitle included, is the click target, and the
                            // callback receives the row's own record.
                            onItemClick(fuelType)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With textVerticalPadding of 12dp and a subtitle, the label gets 12dp above
                    // and 8dp below, and the subtitle gets 12dp below. Without a subtitle, the
                    // label gets 12dp on both sides.
                    val bottomTextPadding = when (fuelType) {
                        is GeneralListItem -> {
                            if (fuelType.subTitle.isNullOrEmpty()) {
                                textVerticalPadding
                            } else 8.dp
                        }

                        else -> textVerticalPadding
                    }
                    Para(
                        fuelType.label,
                        Modifier.padding(
                            start = 16.dp,
                            top = textVerticalPadding,
                            end = 16.dp,
                            bottom = bottomTextPadding
                        ),
                        colors.textPrimary
                    )
                    // This matches the padding check above, so the subtitle appears exactly when
                    // the label's bottom padding was cut to 8dp. The smart cast makes subTitle
                    // readable here.
                    if (fuelType is GeneralListItem && !fuelType.subTitle.isNullOrEmpty()) {
                        Dt(
                            fuelType.subTitle,
                            Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = textVerticalPadding
                            )
                        )
                    }
                    // The last row gets no divider, so no line sits against the card's rounded
                    // bottom. A single-item list shows no divider at all.
                    if (index != data.size - 1) {
                        Divider(
                            color = colors.borderDisabled
                        )
                    }
                }
            }
        }
    }
}
