/*
 * Supplies the loading and error content for the ad picture on the detail screen. Each is a
 * composable lambda with SubcomposeAsyncImageScope as receiver, so it fits where Coil asks for
 * loading or error content. The loading lambda centers its indicator in an 80dp box and picks a
 * static drawable or an animated preloader by API level. The error lambda draws a full-width
 * fallback picture.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

internal object ComposableSingletonsAutostoreAdDetailPictureKt {
    /**
     * Declared var, so assigning another lambda here changes what every later read of this field
     * renders.
     */
    internal var lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { loading ->
            Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
                // Animated preloader is only used from API 24 on; older devices get a static image
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // ContentScale.Fit keeps the whole loader drawable inside the 80dp square
                    // without cropping it.
                    Image(
                        painter = painterResource(R.drawable.loader),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.size(80.dp)
                    )
                } else {
                    // Takes the same 80dp size as its Box, so the loading area is the same size on
                    // both API branches.
                    AnimatedPreloader(80.dp, "progress_spinner.json")
                }
            }
        }

    /**
     * ContentScale.Crop fills the bounds and trims any overflow. The ratio 1.3333 is width to
     * height, about 4:3, and it is applied after the full width and the 281dp height.
     */
    internal var lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { error ->
            Image(
                painter = painterResource(R.drawable.no_image_available_detail),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(281.dp)
                    .aspectRatio(1.3333f)
            )
        }
}
