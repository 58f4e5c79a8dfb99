/*
 * Holds two composable lambdas as fields of one object. The first fills the loading slot of an
 * async image: it ignores the Loading state passed in and centers an 80dp loader in an 80dp box.
 * The second renders CarCompareView once with fixed strings, a no-op callback, the value 500000L
 * and an image URL.
 */
package com.melvazo.composeComponents.carComparison

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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

object `ComposableSingletons$CarCompareViewKt` {

    // Loading placeholder: static loader image before API 24, animated spinner otherwise.
    internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _ ->
            Box(
                modifier = Modifier.size(80.dp),
                contentAlignment = Alignment.Center,
                content = {
                    if (Build.VERSION.SDK_INT < 24) {
                        // On SDK levels below 24 the loader is a static resource image, scaled
                        // with Fit inside the same 80dp square.
                        Image(
                            painterResource(R.drawable.loader),
                            contentDescription = null,
                            Modifier.size(80.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // From SDK 24 up, the animated preloader gets the same 80dp size plus an
                        // asset file name.
                        AnimatedPreloader(80.dp, "progress_spinner.json")
                    }
                }
            )
        }

    internal val `lambda-2`: @Composable () -> Unit = {
        CarCompareView(
            "Changan Kalash",
            "Dummy version",
            {}, 500000L, "https://static1.cdn.example/system/car_generation_pictures/3036/thumb/Changan-Kalash.jpg?1444202067"
        )
    }
}
