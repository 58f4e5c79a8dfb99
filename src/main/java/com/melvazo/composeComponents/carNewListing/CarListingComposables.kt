/*
 * Holds two composable lambdas whose parameter types match Coil's SubcomposeAsyncImage loading and
 * error slots, so a listing image can pass them in directly. Each ignores its scope and state
 * arguments and draws a fixed placeholder.
 */
package com.melvazo.composeComponents.carNewListing

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

object CarListingComposables {
    /**
     * Centers the spinner in an 80dp box so both branches take up the same square while the image
     * loads.
     */
    val loadingPlaceholder : @Composable (SubcomposeAsyncImageScope , AsyncImagePainter.State.Loading)-> Unit  =
        {
            _ ,_ ->
            Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
                // Below API 24 a static loader drawable is shown instead of the animated preloader
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Image(
                    painterResource(R.drawable.loader),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Fit
                )
                else AnimatedPreloader(80.dp,"progress_spinner.json")
            }
        }
    /**
     * Shown when the load fails. The 108dp square with 4dp rounded corners is larger than the 80dp
     * loading box, so the drawn placeholder grows when loading ends in an error.
     */
    val errorPlaceholder : @Composable (SubcomposeAsyncImageScope , AsyncImagePainter.State.Error)-> Unit  =
        {
                _ ,_ ->
            Image(
                painter = painterResource(R.drawable.noimage),
                contentDescription = null,
                modifier = Modifier
                    .width(108.dp)
                    .height(108.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
}
