/*
 * Holds one shared composable lambda with the signature of Coil's SubcomposeAsyncImage error
 * content; it shows the noimage drawable at 120 by 90 dp with 4 dp rounded corners.
 */
package com.melvazo.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.core.R

object `ComposableSingletons$LatestVideoItemKt` {
    /**
     * The Error state argument is ignored, and FillBounds stretches the drawable to exactly 120 by
     * 90 dp without keeping its aspect ratio.
     */
    internal val `lambda_1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { Image(painterResource(R.drawable.noimage), contentDescription = null, modifier = Modifier.width(120.dp).height(90.dp).clip( RoundedCornerShape(4.dp,4.dp,4.dp,4.dp)),contentScale = ContentScale.FillBounds) }
}
