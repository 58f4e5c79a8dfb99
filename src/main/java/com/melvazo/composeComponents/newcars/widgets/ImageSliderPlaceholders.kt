/*
 * Two loading placeholders for the new-car widgets. The first is a box whose background gradient
 * slides across it. The second is a fixed-size spinner that chooses between a static drawable and
 * an animated preloader by API level. Both composables are stateless apart from the infinite
 * transition the shimmer remembers.
 */
package com.melvazo.composeComponents.newcars.widgets

import android.os.Build
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader

/**
 * Loading placeholder swept by a moving highlight; [isDark] picks the dark or light greys.
 */
@Composable
fun ShimmerView(isDark: Boolean, modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmerView")
    // The offset runs linearly from 0 to 1000 px each second, then jumps back to 0 (Restart), so
    // the sweep always travels left to right.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerViewOffset"
    )
    // Base and highlight are fixed colors rather than theme colors, so they change only with
    // isDark.
    val base = if (isDark) Color(0xFF2C2C2C) else Color(0xFFE0E0E0)
    val highlight = if (isDark) Color(0xFF3D3D3D) else Color(0xFFF5F5F5)
    // The gradient is 300 px wide and ends at the offset; at offset 500 it spans 200..500 with the
    // highlight at 350. Outside that span, the default clamp tile mode fills with the base color.
    // Because offset.value is read here during composition, each animation frame recomposes this
    // function.
    val brush = Brush.linearGradient(
        colors = listOf(base, highlight, base),
        start = Offset(offset.value - 300f, 0f),
        end = Offset(offset.value, 0f)
    )
    Box(modifier = modifier.background(brush))
}

/**
 * 80dp spinner: the static loader drawable below API 24, the animated one otherwise.
 */
@Composable
fun Loader() {
    Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.Center) {
        // Below N (API 24) the static loader drawable is shown instead of the animated preloader.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Image(
                painter = painterResource(id = R.drawable.loader),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            AnimatedPreloader(animationSize = 80.dp, animationName = "progress_spinner.json")
        }
    }
}
