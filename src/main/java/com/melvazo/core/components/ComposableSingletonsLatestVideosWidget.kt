/*
 * Holds one shared composable lambda with the signature of Coil's SubcomposeAsyncImage error
 * content; it shows the noimage drawable at full width and 193 dp tall with 10 dp rounded corners.
 */
package com.melvazo.core.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

object `ComposableSingletons$LatestVideosWidgetKt` {
    /**
     * The width comes from the parent constraints through fillMaxWidth, so only the height is
     * fixed; the Error state argument is ignored, and FillBounds stretches the drawable to that
     * box.
     */
    internal val `lambda_1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { Image(painterResource(R.drawable.noimage), contentDescription = null, contentScale = ContentScale.FillBounds, modifier = Modifier.fillMaxWidth().height(193.dp).clip(RoundedCornerShape(10.dp, 10.dp, 10.dp, 10.dp))) }
}
