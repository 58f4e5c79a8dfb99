/*
 * Loads an image from a URL with Coil. SubcomposeAsyncImage shows a progress spinner while the
 * image loads and a bundled placeholder drawable if the load fails.
 */
package com.melvazo.core.components.general

import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

import com.melvazo.core.R

@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current


    // Keyed on url, so recompositions reuse one request and a new URL builds a new one.
    val request =
        remember(url) {
            ImageRequest
                .Builder(context)
                .data(url)
                .crossfade(true).build()
        }

    // The error slot gets the caller's modifier but uses FillBounds, stretching the placeholder
    // over those bounds whatever contentScale is.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = "",
        modifier = modifier,
        loading = {
            CircularProgressIndicator()
        },
        error = {
            Image(
                painter = painterResource(id = (R.drawable.no_image_small)),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.FillBounds
            )
        },
        contentScale = contentScale
    )
}
