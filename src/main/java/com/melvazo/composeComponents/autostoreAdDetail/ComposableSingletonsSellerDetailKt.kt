/*
 * Provides the loading and error content for a seller's avatar loaded through Coil's subcompose
 * image. Both are sized to 60dp, so the avatar area keeps the same footprint whichever state
 * shows. Before API 24 loading shows a static drawable, and from API 24 on it shows an animated
 * preloader. A failed load shows a small fallback image.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

internal object ComposableSingletonsSellerDetailKt {
    internal var lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { loading ->
            Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                // Animated preloader is only used from API 24 on; older devices get a static image
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Only this static image is clipped to a circle. The Box around it is not
                    // clipped, so the animated branch draws in the plain 60dp square.
                    Image(
                        painter = painterResource(R.drawable.loader),
                        contentDescription = null,
                        Modifier.size(60.dp).clip(CircleShape)
                    )
                } else {
                    AnimatedPreloader(60.dp, "progress_spinner.json")
                }
            }
        }

    /**
     * Uses the same 60dp circle as the static loader, so the avatar keeps its shape and size when
     * loading fails.
     */
    internal var lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { error ->
            Image(
                painter = painterResource(R.drawable.no_image_small),
                contentDescription = null,
                Modifier.size(60.dp).clip(CircleShape)
            )
        }
}
