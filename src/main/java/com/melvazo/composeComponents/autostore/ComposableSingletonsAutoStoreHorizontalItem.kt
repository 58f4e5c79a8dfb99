/*
 * Holds two composable content lambdas for a Coil SubcomposeAsyncImage: the first is drawn while
 * the painter state is Loading, the second when it is Error. As vals of an object, each lambda is
 * a single instance that callers share.
 */
package com.melvazo.composeComponents.autostore

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

internal object `ComposableSingletons$AutoStoreHorizontalItemKt` {
    /**
     * Loading slot: an 80 dp box, clipped to 20 dp rounded corners, centres an indicator of the
     * same 80 dp size, so the indicator fills the box.
     */
    internal val lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Box(Modifier.size(80.dp).clip(shape = RoundedCornerShape(20.dp)), contentAlignment = Alignment.Center) {
            // Below API 24 a static loader image is shown instead of the animated preloader
            if (Build.VERSION.SDK_INT < 24) {
                // The content description is null, and Fit keeps the whole drawable inside the 80
                // dp square.
                Image(painterResource(R.drawable.loader), null, Modifier.size(80.dp), contentScale = ContentScale.Fit)
            } else {
                // Uses the same 80 dp as the static image, so both branches take the same space.
                AnimatedPreloader(80.dp, "progress_spinner.json")
            }
        }
    }

    /**
     * Error slot: a fallback drawable at full width and 102 dp high, with the same 20 dp rounding;
     * its size differs from the 80 dp loading box.
     */
    internal val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Image(painterResource(R.drawable.noimage), null, Modifier.fillMaxWidth().height(102.dp).clip(shape = RoundedCornerShape(20.dp)))
    }
}
