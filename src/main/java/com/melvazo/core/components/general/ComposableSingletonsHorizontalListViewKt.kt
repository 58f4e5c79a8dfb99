/*
 * Provides three shared composable lambdas for a horizontal list of remote images: a 16dp gap
 * between list items, a loading placeholder and an error fallback for a Coil subcomposed image.
 * The loading slot picks its loader from the device API level at runtime. Each lambda is a
 * @JvmField val on an object, so one instance is created once and reused.
 */
@file:Suppress("ktlint:standard:annotation")

package com.melvazo.core.components.general

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.core.R

internal object ComposableSingletonsHorizontalListViewKt {
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * The 80dp box is centred in the image scope, so the loader keeps the same size however large
     * the image slot is.
     */
    @JvmField
    val lambda2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(
            modifier =
                Modifier
                    .size(size = 80.dp)
                    .align(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            // Static loader image below API 24, animated preloader otherwise
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Image(
                    painter = painterResource(R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit,
                )
            } else {
                // The animated preloader gets the same 80dp size as the static image, so either
                // branch takes up the same space.
                AnimatedPreloader(animationSize = 80.dp, animationName = "progress_spinner.json")
            }
        }
    }

    /**
     * The error fallback fills the available width at a fixed 160dp height, and ContentScale.Crop
     * fills that area with the drawable, so its edges may be cut off.
     */
    @JvmField
    val lambda3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(
            painter =
            painterResource(
                R.drawable.no_image_available_detail,
            ),
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxWidth()
                .height(160.dp)
                .aspectRatio(ratio = 1.3333f),
            contentScale =
                ContentScale
                    .Crop,
        )
    }
}
