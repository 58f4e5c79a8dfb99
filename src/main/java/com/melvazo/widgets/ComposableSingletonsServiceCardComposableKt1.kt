/*
 * Lays out the service card content as one full-width, vertically centred row, with a weighted
 * text column on the left and an image box on the right. The column stacks a title and two smaller
 * texts, each with a fixed colour and style. The box stacks the image and an animated preloader in
 * the same space.
 */
package com.melvazo.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.composeComponents.TextStyles
import com.melvazo.composeComponents.dpToSp

internal object ComposableSingletonsServiceCardComposableKt1 {
    // Card content: title, subtext and body texts next to the upsell image with a preloader
    val lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the column whatever width the box leaves, so long text wraps
            // instead of pushing the image out; the 12 dp start padding keeps it off the card
            // edge.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp, 0.dp, 0.dp, 0.dp)
            ) {
                // The 16 dp top padding here and the 16 dp bottom padding on the last text give
                // the column equal outer spacing, with 8 dp between the texts.
                Text(
                    "h1",
                    modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
                    color = colorResource(R.color.upsell_card_title),
                    fontSize = dpToSp(18.dp),
                    style = TextStyles.cardTitle
                )
                Text(
                    "subtext",
                    modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 0.dp),
                    color = colorResource(R.color.upsell_card_content),
                    fontSize = dpToSp(14.dp),
                    style = TextStyles.cardSubtext
                )
                Text(
                    "body",
                    modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 16.dp),
                    color = colorResource(R.color.tertiary_button_text),
                    fontSize = dpToSp(14.dp),
                    style = TextStyles.cardBody
                )
            }
            // Box draws its children on top of each other, so the preloader is drawn over the
            // image.
            Box {
                val painter = painterResource(R.drawable.sell_it_for_variant_b)
                // Padding comes before size, so the 80 dp image sits inside an 86 by 96 dp area;
                // clip then rounds the image to the theme's medium shape.
                Image(
                    painter = painter,
                    contentDescription = "android image",
                    modifier = Modifier
                        .padding(0.dp, 8.dp, 6.dp, 8.dp)
                        .size(80.dp)
                        .clip(MaterialTheme.shapes.medium)
                )
                AnimatedPreloader(80.dp, "prePitchingAnimation.json")
            }
        }
    }
}
