/*
 * Supplies three composable lambdas for a news item. The first is a local fallback image for when
 * a remote image fails to load. The second is a sample item with fixed text, and the third places
 * that sample on a themed surface. The third reads the second by reference when it composes, so
 * any change to the sample also changes what the surface shows.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.theme.AppTheme

internal object ComposableSingletonsLatestNewsItem {
    /**
     * The scope receiver and Error parameter match the error slot of a Coil subcompose image, so
     * this content appears only after an image load fails.
     */
    internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      @Composable {
            // FillBounds stretches the placeholder to exactly 120 by 90dp without keeping its
            // aspect ratio. The clip then rounds all four corners by the same 4dp.
            Image(
                painter = painterResource(id = R.drawable.noimage),
                contentDescription = null,
                modifier = Modifier
                    .width(120.dp)
                    .height(90.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomStart = 4.dp,
                            bottomEnd = 4.dp
                        )
                    ),
                contentScale = ContentScale.FillBounds
            )
      }

    internal val lambda2: @Composable () -> Unit =
      @Composable {
            LatestNewsItem(
                imageUrl = "https://sample-videos.com/img/Sample-png-image-100kb.png",
                title = "This is the title",
                description = "This is the description",
                date = "April 26, 2024 11:07 AM"
            )
      }

    internal val lambda3: @Composable () -> Unit =
      @Composable {
            // Gives the sample item the theme's primary background color behind it.
            Surface(
                color = AppTheme.colors.backgroundPrimary,
                content = lambda2
            )
      }
}
