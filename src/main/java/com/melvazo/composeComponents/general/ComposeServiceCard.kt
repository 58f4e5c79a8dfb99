/*
 * Draws a clickable elevated card for a service, with three stacked lines of text on the left and
 * an 80 dp image on the right. An optional animation can sit over the image. The caller supplies
 * the texts, a drawable resource id, the click callback and the outer modifier, and the card's
 * colors come from AppTheme. A tap anywhere on the card calls clickListener. The image is a
 * classic Android ImageView hosted inside Compose through AndroidView.
 */
package com.melvazo.composeComponents.general

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.composeComponents.TextStyles
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme

@Composable
fun ComposeServiceCard(
    h1: String,
    subtext: String,
    body: String,
    @DrawableRes drawable: Int,
    clickListener: () -> Unit,
    animation: Boolean,
    modifier: Modifier
){
    // Remembered so the same interaction source survives recompositions; it is only consumed by
    // the clickable modifier on the card.
    val interactionSource = remember { MutableInteractionSource() }
    val cardColors = CardDefaults.cardColors(containerColor = AppTheme.colors.generalCard)

    val cardShape = RoundedCornerShape(20.dp)

    ElevatedCard(
        shape = cardShape,
        colors = cardColors,
        modifier = modifier.clickable(interactionSource, null, onClick = { clickListener() })
    ) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all width left over after the image box, so long
            // texts wrap rather than pushing the image out of the card.
            Column(
                modifier = Modifier.weight(1f).padding(start = 12.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // This top padding of 16 dp and the body's bottom padding of 16 dp give the card
                // its vertical margins, with 8 dp gaps between the lines.
                Text(
                    h1, fontSize = dpToSp(dp = 18.dp), color = AppTheme.colors.textFieldFilled, style = TextStyles.cardTitle,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    subtext, fontSize = dpToSp(dp = 14.dp), color = AppTheme.colors.secondaryText, style = TextStyles.cardSubtext,
                    modifier = Modifier.padding(top = 8.dp)
                )
                Text(
                    body, fontSize = dpToSp(dp = 14.dp), color = AppTheme.colors.secondaryBlue, style = TextStyles.cardBody,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
                )
            }
            // A Box draws its children in order, so the preloader added after the image is drawn
            // on top of it.
            Box(contentAlignment = Alignment.TopStart){
                AndroidView(
                    modifier = Modifier
                        .padding(end = 6.dp, top = 8.dp, bottom = 8.dp)
                        .size(80.dp)
                        .clip(MaterialTheme.shapes.medium),
                    factory = { context ->
                        ImageView(context).apply {
                            setImageResource(drawable)
                        }
                    }
                )
                // Only when animation is true is the 80 dp preloader overlaid at the image's
                // top-start corner; otherwise the image alone is shown.
                if (animation) {
                    AnimatedPreloader(
                        animationSize = 80.dp,
                        animationName = "prePitchingAnimation.json"
                    )
                }

            }

        }
    }
}
