/*
 * Renders a promotional card for featuring a listing: a header row pairs a title and three lines
 * of benefit text with a fixed-size illustration, and a button below shows the price and reports
 * taps to the caller. The composable keeps no state of its own; everything shown comes from its
 * three parameters and from string and drawable resources. Only the duration text varies by case,
 * and the preview function renders the card under both light and dark UI modes.
 */
package com.melvazo.composeComponents.upsell

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.utils.cardShadow

@Composable
fun FeatureAdCard(price: String, duration: String, onClickAction: () -> Unit) {

    // Starts from the Material default card colors and replaces only the container color, so every
    // other color slot keeps its default.
    val cardColors = CardDefaults.cardColors().copy(
        containerColor = AppTheme.colors.informationSecondary
    )

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .cardShadow(8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = cardColors
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row has no bottom padding; the gap under the text comes from the last text
            // line's 12dp bottom padding, and the button adds its own padding below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween pushes this text column and the image to opposite ends, and the
                // 16dp end padding on each text keeps it clear of the image.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    RegularText(
                        text = stringResource(R.string.featured_ad),
                        modifier = Modifier.padding(end = 16.dp)
                    )

                    // An empty duration falls back to the fixed ad_live_upto_56_days resource; a
                    // non-empty one such as "40" is passed as the format argument of ad_live_upto.
                    Dt(
                        text = if (duration.isNotEmpty()) stringResource(
                            R.string.ad_live_upto,
                            duration
                        ) else stringResource(R.string.ad_live_upto_56_days),
                        modifier = Modifier.padding(
                            top = 4.dp,
                            end = 16.dp
                        )
                    )
                    Dt(
                        text = stringResource(R.string.quicker_sale),
                        modifier = Modifier.padding(
                            top = 4.dp,
                            end = 16.dp
                        )
                    )
                    Dt(
                        text = stringResource(R.string.more_response),
                        modifier = Modifier.padding(
                            top = 4.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        )
                    )
                }

                // The null contentDescription makes accessibility services skip the image, and
                // Crop fills the fixed 92 by 76 dp box, cutting off any overflow.
                Image(
                    painter = painterResource(R.drawable.ic_feature_this_ad_linking_image),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = 92.dp,
                        height = 76.dp
                    ),
                    contentScale = ContentScale.Crop
                )
            }

            // The price is used verbatim as the button label, so any currency formatting must be
            // done by the caller.
            PrimaryButton(
                buttonText = price,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                true,
                onClickListener = { onClickAction() }
            )
        }
    }
}

/**
 * Each Preview annotation produces a separate rendering, one per uiMode.
 */
@Composable
@Preview(name = "Light theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun _previewFeatureAdCard() {
    // isSystemInDarkTheme reads the uiMode of the preview being rendered, so each preview picks
    // the matching theme.
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        FeatureAdCard(
            price = "8900",
            duration = "40",
            onClickAction = {}
        )
    }
}
