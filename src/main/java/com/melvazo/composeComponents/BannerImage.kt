/*
 * Shows a remote image as a rounded banner: a padded, full-width box 128 dp tall holds an image
 * that Coil loads asynchronously from the given URL.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

@Composable
fun BannerImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its settings sit outside the 16 dp padding and
    // the fixed size added here.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxWidth()
            .height(128.dp),
        contentAlignment = Alignment.TopStart // Align to top-start
    ) {
        // FillBounds stretches the image to fill the box without keeping its aspect ratio, and the
        // clip rounds its corners at 16 dp. A null contentDescription marks the image as
        // decorative for accessibility services.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.FillBounds
        )
    }
}
