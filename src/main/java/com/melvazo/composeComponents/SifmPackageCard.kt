/*
 * Shows a tappable, flat card for one package. On the left it stacks an icon over its price, and
 * on the right it shows the package name over a check-marked list built from the description
 * strings. SifmPackageCard lays out the card and calls CheckListItem once for each description.
 * Its colours come partly from colour resources and partly from AppTheme.colors. The preview
 * function renders the card in both light and dark mode.
 */
package com.melvazo.composeComponents

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para

/**
 * iconDrawable is a drawable resource id handed to painterResource. clickListener fires on a tap
 * anywhere in the card, because clickable sits on the Card's own modifier.
 */
@Composable
fun SifmPackageCard(
    iconDrawable: Int,
    packagePrice: String,
    packageName: String,
    descriptions: List<String>,
    clickListener: () -> Unit
) {
    // The theme follows the system dark setting, so the AppTheme.colors lookups below resolve
    // against it. The colorResource lookups resolve through the app's resources instead.
    AppTheme(darkTheme = isSystemInDarkTheme()) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = clickListener),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(
                    id = R.color.backgroundSecondary
                )
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp // Setting shadow elevation to zero
            )
        ) {
            // Centring vertically keeps the icon and price beside the middle of the right column,
            // which grows taller with each description.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is a fixed 56 by 56 dp. Its null contentDescription marks it as
                // decorative for accessibility services.
                Column(
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(iconDrawable),
                        contentDescription = null,
                        modifier = Modifier
                            .height(56.dp)
                            .width(56.dp)
                    )
                    Para(
                        text = packagePrice,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 3.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                        color = colorResource(id = R.color.textPrimary),
                        textAlign = TextAlign.Center
                    )
                }
                // This column's 16dp start padding adds to the H2's own 16dp, so the name begins
                // 32dp past the left column while check rows begin at 16dp.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 12.dp
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    H2(
                        text = packageName,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 5.dp
                        ),
                        color = AppTheme.colors.textPrimary
                    )

                    // One row is drawn for each string, in list order, and duplicates repeat. An
                    // empty list leaves only the name above the 12dp bottom padding.
                    descriptions.forEach {
                        CheckListItem(text = it)
                    }
                }
            }
        }
    }
}

/**
 * Top alignment keeps the check mark level with the first line when the text wraps. The 7dp top
 * padding spaces consecutive rows apart.
 */
@Composable
fun CheckListItem(text: String) {
    Row(
        modifier = Modifier
            .padding(top = 7.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.Top
    ) {
        // The check mark is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null
            )
        }
        // Only the icon above is under the forced direction; this text follows the surrounding
        // layout direction, 8dp after the icon.
        Para(
            text = text,
            modifier = Modifier.padding(start = 8.dp), color = AppTheme.colors.textSecondary
        )
    }
}

/**
 * Each preview annotation sets its own uiMode, which isSystemInDarkTheme reads, so the two renders
 * show the light and dark colours.
 */
@Composable
@Preview(name = "Light theme", showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun SifmPackageCardPreview() {
    val items = arrayListOf<String>()
    items.add("item 1")
    items.add("item 2")
    items.add("item 3")
    // SifmPackageCard applies AppTheme itself, so this outer wrapper nests a second theme with the
    // same setting.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        SifmPackageCard(
            iconDrawable = R.drawable.ic_basic_inspection,
            packagePrice = "PKR 4,800",
            packageName = "Basic",
            descriptions = items,
            clickListener = { }
        )
    }
}
