/*
 * Holds fixed composable lambdas for the picture selection module: a placeholder list item, the
 * loading and error slots for an async image, and a render of the whole module with no pictures.
 * Each lambda is a val on a nested object, so the same instance is reused wherever it is passed.
 */
package com.melvazo.composeComponents.pictureSelectionModule

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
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
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

internal object ComposableSingletons {
    internal object PictureSelectionModuleKt {
        /**
         * Draws an empty picture slot with no picture data, index -1 and no-op cover and remove
         * actions, then an 8dp gap before the next list item.
         */
        val lambda_1: @Composable LazyItemScope.(index: Int) -> Unit = { index: Int ->
            PictureModuleImage(
                pictureDTO = null, pictureIndex = -1, onSetAsCoverAction = {}, onRemoveImageAction = {}
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        /**
         * Shown while the image loads; the centred 98dp box keeps either the spinner or the static
         * image at tile size.
         */
        val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { it: AsyncImagePainter.State.Loading ->
            Box(modifier = Modifier.size(98.dp), contentAlignment = Alignment.Center) {
                // The animated preloader is only used from API 24 on; older devices get a static image
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Image(painter = painterResource(R.drawable.loader), contentDescription = null, modifier = Modifier.size(98.dp), contentScale = ContentScale.Fit)
                } else {
                    AnimatedPreloader(animationSize = 98.dp, animationName = "progress_spinner.json")
                }
            }
        }
        /**
         * Shown when loading fails, drawn at the same 98dp size as the loading box.
         */
        val lambda_3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = { it: AsyncImagePainter.State.Error ->
            Image(painter = painterResource(R.drawable.noimage), contentDescription = null, modifier = Modifier.size(98.dp))
        }
        /**
         * Renders the module with two fixed positional flags and an empty picture list.
         */
        val lambda_4: @Composable () -> Unit = {
            PictureSelectionModule(false, true, pictureList = emptyList())
        }
    }
}
