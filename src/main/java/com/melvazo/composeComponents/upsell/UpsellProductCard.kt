/*
 * Renders one selectable upsell product as a card. The top row holds a radio button, the product's
 * name and description, and its price. When the product carries a bundled add-on and the card is
 * selected, a second row adds a checkbox, the add-on's text, an optional discount badge, and
 * current and struck-through prices. Selection is not stored here: the caller passes the selected
 * ID and receives taps through two callbacks, and the card recomposes when that ID changes.
 */
package com.melvazo.composeComponents.upsell

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.components.formFields.PWCheckbox
import com.melvazo.core.components.formFields.PWRadioButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.core.typography.SmallText
import com.melvazo.core.utilities.StringUtils
import com.melvazo.sell.dto.UpsellProduct
import com.melvazo.utils.Util

/**
 * Both callbacks only report taps; the caller must update selectedBundleID for any change to show.
 * Example: with bundle.id 5, bundleWith.id 9 and selectedBundleID 9, the radio is checked and the
 * add-on row appears with its checkbox checked. With selectedBundleID 5, the add-on row still
 * appears but its checkbox is unchecked.
 */
@Composable
fun UpsellProductCard(
    bundle: UpsellProduct,
    selectedBundleID: Int,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    onBundleClickAction: () -> Unit
) {
    // Read during composition so the price texts below can fetch the currency through
    // Util.getCurrency.
    val context = LocalContext.current
    // Selected when either this product or its bundled add-on is the chosen one
    val isSelected = bundle.id == selectedBundleID || bundle.bundleWith?.id == selectedBundleID
    // The same colour outlines the whole card, including the add-on row when it is shown.
    val borderColor = (if (isSelected) AppTheme.colors.activeBorderColor else AppTheme.colors.borderDisabled)

    // The border uses the same 4dp rounded shape as the card, so the outline follows its corners.
    // Elevation is 0, which leaves the border as the card's only edge.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(4.dp)),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = AppTheme.colors.backgroundSecondary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {

        // The row's clickable and the radio button below both call onClickAction, so either tap
        // reaches the same callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickAction() },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1.5, 5 and 3.5 split the row's remaining width as 15%, 50% and 35%. When the
            // price is null, only 1.5 and 5 share it, giving about 23% and 77%.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1.5f),
                contentAlignment = Alignment.TopStart
            ) {
                // The checked state follows isSelected, so the radio also shows as selected when
                // only the add-on's ID matches.
                PWRadioButton(null, isSelected) {
                    onClickAction()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp)
                    .weight(5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name and description are each skipped when null; the column keeps its weight
                // even if both are absent.
                bundle.name?.let {
                    RegularText(
                        it,
                        textAlign = TextAlign.Start
                    )
                }
                bundle.description?.let {
                    Dt(
                        it,
                        modifier = Modifier.padding(top = 4.dp),
                        textAlign = TextAlign.Start
                    )
                }
            }
            // The price is shown as the currency, a space, then StringUtils.getFormattedNumber
            // applied to the price's string form.
            if (bundle.price != null) {
                RegularText(
                    Util.getCurrency(context) + " " + StringUtils.getFormattedNumber(bundle.price.toString()),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(3.5f),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.End
                )
            }

        }

        // The add-on row needs both a bundled product and a selected card, so an unselected card
        // never shows its add-on.
        if (bundle.bundleWith != null && isSelected) {
            // The rest of the block reads this non-null local instead of repeating the nullable
            // property access.
            val bundleWith = bundle.bundleWith!!
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.backgroundPrimary)
                    .clickable { onBundleClickAction() },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked only when the selected ID is the add-on's own ID, not the parent
                // product's.
                PWCheckbox(
                    null,
                    bundleWith.id == selectedBundleID,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(16.dp)
                ) {
                    onBundleClickAction()
                }
                // With weights 6 and 3, the text takes two thirds and the price column one third
                // of the width left after the checkbox.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .weight(6f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    bundleWith.childName?.let {
                        RegularText(
                            it,
                            textAlign = TextAlign.Start
                        )
                    }
                    bundleWith.description?.let {
                        Dt(
                            it,
                            modifier = Modifier.padding(top = 4.dp),
                            textAlign = TextAlign.Start
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 16.dp, bottom = 4.dp)
                        .weight(3f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // The badge appears only when discountPercentage is non-null, drawn as a pill
                    // with 20dp rounded corners.
                    bundleWith.discountPercentage?.let {
                        Box(modifier = Modifier
                            .background(AppTheme.colors.errorSecondary, RoundedCornerShape(20.dp))
                            .padding(top = 4.dp),
                            contentAlignment = Alignment.TopStart) {
                            SmallText(
                                it,
                                modifier = Modifier.padding(6.dp),
                                color = AppTheme.colors.textPrimary,
                                textAlign = TextAlign.End
                            )
                        }
                    }

                    // The current and original prices are checked separately, so either can appear
                    // without the other.
                    if (bundleWith.price != null) {
                        RegularText(
                            Util.getCurrency(context) + " " + StringUtils.getFormattedNumber(bundleWith.price.toString()),
                            modifier = Modifier.padding(top = 4.dp),
                            color = AppTheme.colors.textPrimary,
                            textAlign = TextAlign.End
                        )
                    }
                    // The original price is drawn in the tertiary colour with a line through it,
                    // under the current price.
                    if (bundleWith.actualPrice != null) {
                        RegularText(
                            Util.getCurrency(context) + " " + StringUtils.getFormattedNumber(bundleWith.actualPrice.toString()),
                            modifier = Modifier.padding(top = 4.dp),
                            color = AppTheme.colors.textTertiary,
                            textAlign = TextAlign.End,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }

            }
        }

    }
}

/**
 * Two previews render the same function, once with night mode off and once with it on.
 */
@Preview(
    name = "Light theme",
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark theme",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun _previewUpsellProductCard() {
    // darkTheme follows isSystemInDarkTheme, which each preview's uiMode setting drives.
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {

    }
}
