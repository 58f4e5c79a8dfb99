/*
 * Renders one accessory search result as a Compose card. The top row pairs a 120dp image with a
 * text column holding a title, short labels, a rating line and tags. A divider follows, then a
 * bottom row with a favorite button and a group of shipping and discount badges. All content is
 * fixed inside the function, so it takes no parameters and the two previews can render it
 * directly. Colors come from AppTheme.colors, and font sizes are dp values converted with dpToSp.
 */
package com.melvazo.activities.accessory.search

import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.composeComponents.ShippingTags
import com.melvazo.core.components.buttons.FavoriteButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * FlowRow carries the ExperimentalLayoutApi marker, so this opt-in is what allows the three
 * FlowRow calls below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "Light Theme",
    heightDp = 400,
    widthDp = 300
)
/**
 * Second preview renders the same 300 by 400 dp frame in night mode without a preview background,
 * so the dark variant of the card colors can be checked.
 */
@Preview(
    showBackground = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark Theme",
    heightDp = 400,
    widthDp = 300
)
fun AccessorySearchItemView() {
    // Wrapping in remember keeps this value across recompositions; it starts at 3.2 and is
    // replaced whenever the rating bar reports a new value through onValueChange.
    var rating by remember { mutableStateOf(3.2f) }
    // Square-cornered card that fills the available width, takes the height of its content and is
    // painted with the secondary background color.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {

            // Top alignment keeps the text column level with the top of the image whether the text
            // ends up shorter or taller than the 120dp picture; the 13dp bottom padding keeps this
            // row clear of the divider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 13.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Coil loads the model asynchronously. The size is set before clip, so the 6dp
                // rounded mask covers the full 120 by 120 dp box.
                AsyncImage(
                    model = "imageUrl",
                    contentDescription = "accessory image",
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                        .clip(RoundedCornerShape(6.dp))
                )

                // Because the image has a fixed width, fillMaxWidth here takes only what remains
                // of the row after the image and the 8dp start gap.
                Column(modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()) {
                    // No maxLines is set, so a long title wraps onto as many lines as it needs and
                    // the card grows taller with it.
                    Text(
                        text = "MelvaZo All In One Car Care Kit - Pack Of 5 With Free MelvaZo Hot & Cold Flask Bottle - 500ml",
                        modifier = Modifier,
                        color = AppTheme.colors.textPrimary,
                        fontSize = 14.dp.dpToSp(),
                    )

                    // FlowRow moves labels onto a new line when the next one does not fit, and
                    // each label keeps a 7dp gap after it.
                    FlowRow(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .wrapContentSize()
                    ) {
                        listOf("Snow", "Rain", "Dust").forEach {
                            Text(
                                modifier = Modifier.padding(end = 7.dp),
                                text = it,
                                color = AppTheme.colors.textPrimary,
                                fontSize = 10.dp.dpToSp(),
                            )
                        }
                    }

                    // Rating line: score text, star bar and review count, wrapping if the column
                    // is too narrow.
                    FlowRow(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(end = 12.dp),
                            text = "3.0/5",
                            color = AppTheme.colors.textPrimary,
                            fontSize = 12.dp.dpToSp(),

                            )
                        // Stars are drawn at 12dp, and the Fill style paints the active part in
                        // attentionPrimary and the rest in borderDisabled. CenterVertically lines
                        // the stars up with the 12sp text beside them. The value is passed as 2.5f
                        // on every composition; changes go to rating, and the final choice is
                        // logged under the tag TAG.
                        RatingBar(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .align(Alignment.CenterVertically),
                            value = 2.5f,
                            size = 12.dp,
                            ratingBarStyle = RatingBarStyle.Fill(
                                activeColor = AppTheme.colors.attentionPrimary,
                                inActiveColor = AppTheme.colors.borderDisabled
                            ),
                            onValueChange = { rating = it },
                            onRatingChanged = { Log.d("TAG", "onRatingChanged: $it") },
                        )
                        // Review count uses the secondary text color so it reads as less important
                        // than the score.
                        Text(
                            text = "(120)",
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.dp.dpToSp(),
                        )
                    }
                    FlowRow(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .fillMaxWidth()
                    ) {
                        // Each tag is wrapped in a Row padded 8dp at the end and 4dp at the
                        // bottom, so tags that wrap onto a new line still have vertical space
                        // between lines.
                        val accessoryTags = listOf("Snow Protection", "Wet Surface", "Car Exterior")
                        accessoryTags.forEach { tag ->
                            Row(
                                modifier = Modifier
                                    .padding(end = 8.dp, bottom = 4.dp)
                            ) {
                                Text(
                                    text = tag,
                                    fontSize = 8.dp.dpToSp(),
                                    color = AppTheme.colors.textPrimary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }

            // A 1dp line in the disabled border color separates the product details from the
            // action row.
            Divider(
                thickness = 1.dp, color = AppTheme.colors.borderDisabled
            )

            // SpaceBetween pushes the favorite button to the start and the badge group to the end
            // of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FavoriteButton(
                    modifier = Modifier.size(24.dp)
                )

                // The 16dp end padding keeps the badge group off the card edge, on top of the
                // column's own 16dp padding.
                Row(
                    modifier = Modifier.padding(end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Truck icon with FREE on the success color; the 3dp end padding spaces it
                    // from the next badge.
                    ShippingTags(
                        modifier = Modifier.padding(end = 3.dp),
                        iconId = R.drawable.ic_shipping_truck,
                        text = "FREE",
                        tintColor = AppTheme.colors.mainWhite,
                        backgroundColor = AppTheme.colors.successPrimary,
                        textColor = AppTheme.colors.mainWhite,
                        contentDesc = "shippingCost",
                        enableIcon = true
                    )

                    // Same badge layout, showing a price on the information color.
                    ShippingTags(
                        modifier = Modifier.padding(end = 3.dp),
                        iconId = R.drawable.ic_shipping_truck,
                        text = "PKR 175",
                        tintColor = AppTheme.colors.mainWhite,
                        backgroundColor = AppTheme.colors.informationPrimary,
                        textColor = AppTheme.colors.mainWhite,
                        contentDesc = "shippingCost",
                        enableIcon = true
                    )

                    // Text-only badge: the icon, its tint and its content description are all null
                    // and enableIcon is false. It is the last badge, so it has no end padding.
                    ShippingTags(
                        modifier = Modifier,
                        iconId = null,
                        text = "12% off",
                        tintColor = null,
                        textColor = AppTheme.colors.textPrimary,
                        backgroundColor = AppTheme.colors.informationSecondary,
                        contentDesc = null,
                        enableIcon = false
                    )
                }
            }
        }
    }
}
