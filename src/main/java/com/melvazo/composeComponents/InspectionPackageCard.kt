/*
 * Draws a tappable card for an inspection package, with an icon and prices on the left and the
 * package name and a checklist on the right. The caller supplies every value and the tap handler,
 * and the card sets its colors and theme itself. A preview composable shows the card with sample
 * data in light and dark modes.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration
import androidx.annotation.DrawableRes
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.utils.Util

/**
 * Builds the card from the given values and adds no state of its own, so the caller must supply
 * new arguments to change what it shows.
 */
@Composable
fun InspectionPackageCard(@DrawableRes iconDrawable: Int, packagePriceNew: String, packagePrice: String,
                          packageName: String,
                          descriptions: List<String>,
                          clickListener: () -> Unit) {
    // The dark flag is read from the system setting on each composition, so the theme passed to
    // AppTheme follows the device mode rather than any caller choice.
    AppTheme(isSystemInDarkTheme()) {
        // The whole card is the click target, so taps anywhere on it, including the checklist
        // rows, run clickListener.
        Card(modifier = Modifier
            .fillMaxWidth()
            .clickable { clickListener() },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.backgroundSecondary
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 66dp width with 8dp start padding leaves room for the 56dp icon and
                // keeps the right column starting at the same place on every card.
                Column(modifier = Modifier
                    .padding(8.dp, 0.dp, 0.dp, 0.dp)
                    .width(66.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Image(
                        painter = painterResource(iconDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .height(56.dp)
                            .width(56.dp)
                    )
                    // The first price line is the currency label, a space, and packagePrice passed
                    // through Util.getFormattedPrice, and it is always shown.
                    Para(text = stringResource(id = R.string.lbl_currency_pkr) + " " + Util.getFormattedPrice(packagePrice),
                        Modifier.padding(0.dp,3.dp,0.dp,0.dp),AppTheme.colors.textPrimary)
                    // The struck-through line is skipped for an empty string and for exactly "0"
                    // or "0.0". For example, "0.00" or " 0" would still be shown, because only
                    // these exact strings are filtered out.
                    if (packagePriceNew.isNotEmpty() && packagePriceNew!="0.0" && packagePriceNew!="0") {
                        Dt(text = stringResource(id = R.string.lbl_currency_pkr) + " " + Util.getFormattedPrice(packagePriceNew),
                            modifier = Modifier.padding(0.dp,3.dp,0.dp,0.dp),
                            AppTheme.colors.textSecondary,
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
                Column(modifier = Modifier
                    .wrapContentHeight()
                    .padding(16.dp, 0.dp, 0.dp, 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    H2(text = packageName, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 5.dp), AppTheme.colors.textPrimary)
                    // Adds one CheckListItem per description in list order. An empty list leaves
                    // only the name heading.
                    for (item in descriptions) {
                        CheckListItem(item)
                    }
                }
            }
        }
    }
}

@Preview(name = "Light theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun InspectionPackageCardPreview() {
    // The sample checklist gives the preview three rows, so both preview modes show how the rows
    // stack under the name.
    val checkList = arrayListOf<String>()
    checkList.add("item 1")
    checkList.add("item 2")
    checkList.add("item 3")
    // The preview passes an empty packagePriceNew, so only the plain price line appears and the
    // struck-through branch is not shown.
    AppTheme(isSystemInDarkTheme()) {
        InspectionPackageCard(R.drawable.ic_basic_inspection,
            "",
            "PKR 4,800", "Basic",
            checkList) { }
    }
}
