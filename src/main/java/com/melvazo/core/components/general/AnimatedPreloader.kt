/*
 * Plays a Lottie animation from an app asset in an endless loop, for use as a loading indicator.
 * Each composable loads the composition by asset name, drives its progress with an animation state
 * that repeats while playing, and passes both to LottieAnimation. The first sets a fixed size from
 * a Dp value and may swap the asset name before loading. The second uses the name unchanged and
 * leaves layout to the caller's Modifier.
 */
package com.melvazo.core.components.general

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The swap applies only when the app's default night mode is explicitly MODE_NIGHT_YES, so
 * following the system theme keeps the given asset. Because the test uses contains, a name such as
 * anim/progress_spinner.json is replaced by the bare progress_spinner_night.json, without the
 * folder prefix.
 */
@Composable
fun AnimatedPreloader(animationSize: Dp, animationName: String) {
    // In forced night mode the spinner is swapped for its night variant
    val nightModeAnimationName =
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES && animationName.contains(
                "progress_spinner.json"
            )
        ) "progress_spinner_night.json"
        else animationName
    // The composition is nullable until the asset is parsed, and LottieAnimation draws nothing
    // until then.
    val preLoaderLottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(nightModeAnimationName)
    )
    // With IterateForever and isPlaying fixed to true, progress wraps back to the start after each
    // pass and never stops.
    val preLoaderProgress by animateLottieCompositionAsState(
        preLoaderLottieComposition,
        iterations = LottieConstants.IterateForever,
        isPlaying = true,
    )
    // Reading the delegated progress here causes a recomposition on every animation frame.
    LottieAnimation(
        preLoaderLottieComposition,
        preLoaderProgress,
        modifier = Modifier
            .size(animationSize)
    )
}


/**
 * Has no night-mode swap, so callers must pick the right asset themselves.
 */
@Composable
fun AnimatedPreloaderNew(modifier: Modifier, animationName: String) {
    val preLoaderLottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(animationName)
    )
    val preLoaderProgress by animateLottieCompositionAsState(
        preLoaderLottieComposition,
        iterations = LottieConstants.IterateForever,
        isPlaying = true,
    )
    LottieAnimation(
        preLoaderLottieComposition,
        preLoaderProgress,
        modifier = modifier
    )
}
