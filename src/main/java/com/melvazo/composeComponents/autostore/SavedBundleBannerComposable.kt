/*
 * Shows a rounded, clickable banner card with optional heading and body text on the left and a
 * Coil-loaded image on the right. The `drawable` string goes to Coil as request data. The bundled
 * `noimage` drawable is shown while the image loads and when loading fails.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para

/**
 * A null `heading` or `body` is simply not drawn. A null `drawable` gives Coil no data, so the
 * error image appears.
 */
@Composable
fun SavedBundleBannerComposable(
    heading: String?,
    drawable: String?,
    body: String?,
    onClick: () -> Unit = {},
) {

    ElevatedCard(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            .clickable {
                // `onClick` defaults to an empty lambda, so the card stays clickable even when no
                // handler is given.
                onClick.invoke()
            },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.backgroundSecondary),
        ),
    ) {

        // End and bottom padding are zero, so the image reaches the card's right edge. Bottom
        // spacing comes only from the body's 16dp padding, so with no body the heading sits on the
        // bottom edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // `weight(1f)` makes the text column take only the width left after the fixed 164dp
            // image is measured.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                heading?.let {
                    H1(
                        heading,
                        modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
                        color = AppTheme.colors.textPrimary
                    )
                }
                body?.let {
                    Para(
                        it,
                        modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 8.dp, bottom = 16.dp),
                        color = AppTheme.colors.textSecondary
                    )
                }

            }
            // A new request is built on every recomposition.
            val request = ImageRequest.Builder(LocalContext.current).
            data(drawable).
            error(R.drawable.noimage)
                .build()
            // The 8dp padding on each side lies inside the 164dp width, leaving 148dp for the
            // image, which `Fit` scales without cropping.
            AsyncImage(
                model = request,
                modifier = Modifier
                    .size(width = 164.dp, height = 129.dp)
                    .padding(start = 8.dp, end = 8.dp),
                placeholder = painterResource(R.drawable.noimage),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        }
    }
}
