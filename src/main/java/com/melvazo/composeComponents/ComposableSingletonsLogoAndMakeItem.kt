/*
 * Provides a fixed-size fallback logo for when a remote logo fails to load. It also provides a
 * sample LogoAndMakeItem built from a fixed logo, label and width.
 */
package com.melvazo.composeComponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.R

internal object ComposableSingletonsLogoAndMakeItem {
    /**
     * The signature fits the error slot of a Coil subcompose image, so the local image replaces
     * the logo only when loading fails.
     */
    internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
      @Composable {
            // The equal 44dp width and height give the fallback a square shape.
            Image(
                painter = painterResource(id = R.drawable.no_image_small),
                contentDescription = null,
                modifier = Modifier.width(44.dp).height(44.dp)
            )
      }

    internal val lambda2: @Composable () -> Unit =
      @Composable {
            // Sample logo with an empty slug, showing the item with only a label under it;
            // width fixes the item at 80dp.
            LogoAndMakeItem(
                logoUrl = "https://images.example/system/car_manufacturers/manufacturers/000/000/128/resized/Biac_logo.png",
                label = "BAIC",
                slug = "",
                width = 80.dp
            )
      }
}
