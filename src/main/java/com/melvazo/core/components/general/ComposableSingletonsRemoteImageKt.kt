/*
 * Provides one shared loading slot for a Coil subcomposed image, in which a circular progress
 * indicator is centred over all the available space.
 */
package com.melvazo.core.components.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.melvazo.core.theme.AppTheme

@Suppress("ktlint:standard:annotation")
internal object ComposableSingletonsRemoteImageKt {
    @JvmField
    val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator takes its colour from AppTheme, so it follows the theme's main primary
            // colour.
            CircularProgressIndicator(color = AppTheme.colors.mainPrimary)
        }
    }
}
