/*
 * Defines reusable composable lambdas shaped to fit the loading and error slots of a Coil
 * SubcomposeAsyncImage, plus one empty composable. The loading lambda shows an 80 dp placeholder
 * and the error lambda an 80 dp fallback image. The lambdas hold no state, so they can be shared
 * wherever these slot types are expected.
 */
package com.melvazo.composeActivities.myOrders

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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

/**
 * Loading placeholder. The fixed 80 dp centered Box keeps the slot the same size whichever branch
 * draws inside it.
 */
internal val lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
        // Below API 24 a static loader image is shown instead of the animated preloader
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Image(
                painter = painterResource(R.drawable.loader),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            AnimatedPreloader(80.dp, "progress_spinner.json")
        }
    }
}

/**
 * Error fallback that shows the noimage drawable at 80 dp, clipped to 10 dp rounded corners. No
 * contentScale is set, so Image's default scaling applies.
 */
internal val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Image(
        painter = painterResource(R.drawable.noimage),
        contentDescription = null,
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(10.dp))
    )
}

/**
 * Draws nothing; usable wherever a composable is required but no content should appear.
 */
internal val lambda_3: @Composable () -> Unit = {}
