/*
 * Stores five composable lambdas as fixed values. The first four each build an empty pill shell 39
 * dp tall, filled with the surfaceDefault theme color. They differ only in whether they add a 1 dp
 * borderDefault outline, a 5 dp rounded shadow, or an inner padded Row. The fifth lays out titled
 * groups of PWPill variants in a column. None of them take parameters or hold state.
 */
package com.melvazo.core.components.formFields

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1

@Suppress("FunctionName")
object ComposableSingletonsPWPillKt {
    /**
     * Height comes last in the chain, but it still sets the size that border and background draw
     * at, because draw modifiers use the size measured after them. Border comes before background,
     * so the outline is drawn over the fill.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.borderDefault,
                    shape = RoundedCornerShape(24.dp)
                )
                .background(
                    color = AppTheme.colors.surfaceDefault,
                ).height(39.dp)
        ) {
            // With no children, this Row measures only its padding, 24 dp wide by 20 dp tall. It
            // sits at the top of the 39 dp outer Row, because that Row keeps the default Top
            // alignment.
            Row(
                modifier = Modifier.padding(12.dp, 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
            }
        }
    }

    /**
     * When elevation is above zero, shadow clips to its shape by default. So the fill is rounded
     * to 24 dp even though background gets no shape of its own.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .height(39.dp)
                .shadow(elevation = 5.dp, shape = RoundedCornerShape(24.dp))
                .background(
                    color = AppTheme.colors.surfaceDefault,
                ),
            verticalAlignment = CenterVertically
        ) {
            // Same padding as the first shell, but here the outer Row centers it. That leaves (39
            // − 20) / 2 = 9.5 dp above and below.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = CenterVertically
            ) {
            }
        }
    }

    /**
     * This shell has an outline and no inner Row. With no children, its width comes only from the
     * incoming minimum constraint.
     */
    val `lambda-3`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .height(39.dp)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.borderDefault,
                    shape = RoundedCornerShape(24.dp)
                ).background(
                    color = AppTheme.colors.surfaceDefault,
                ),
            verticalAlignment = CenterVertically
        ) {
        }
    }

    /**
     * Combines the shadow and the outline. The shadow's clip rounds both the border and the fill
     * that follow it, and the outline still draws over the fill.
     */
    val `lambda-4`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .height(39.dp)
                .shadow(elevation = 5.dp, shape = RoundedCornerShape(24.dp))
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.borderDefault,
                    shape = RoundedCornerShape(24.dp)
                ).background(
                    color = AppTheme.colors.surfaceDefault,
                ),
            verticalAlignment = CenterVertically
        ) {
        }
    }

    /**
     * Each heading is followed by a pair of PWPill calls, where the second adds isShadowed = true.
     * Spacers of 20 dp separate the groups, and every trailing lambda is empty.
     */
    val `lambda-5`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(AppTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            H1(title = "Filled Pill")

            PWPill(
                text = "Lahore",
            ) {}
            PWPill(
                text = "Lahore",
                isShadowed = true
            ) {}

            Spacer(Modifier.height(20.dp))

            H1(title = "Filled Pill with cross")

            PWPill(
                text = "Lahore",
                isCrossVisible = true
            ) {}
            PWPill(
                text = "Lahore",
                isShadowed = true,
                isCrossVisible = true
            ) {}

            Spacer(Modifier.height(20.dp))

            H1(title = "Stroked Filled Pill")

            PWPill(
                text = "Lahore",
                isStrokeVisible = true
            ) {}
            PWPill(
                text = "Lahore",
                isShadowed = true,
                isStrokeVisible = true
            ) {}

            Spacer(Modifier.height(20.dp))

            H1(title = "Stroked Filled Pill with cross")

            PWPill(
                text = "Lahore",
                isCrossVisible = true,
                isStrokeVisible = true
            ) {}
            PWPill(
                text = "Lahore",
                isShadowed = true,
                isCrossVisible = true,
                isStrokeVisible = true
            ) {}

            Spacer(Modifier.height(20.dp))

            // The tick group uses isTickVisible instead of isCrossVisible, and always keeps the
            // stroke on.
            H1(title = "Stroked Filled Pill with tick")

            PWPill(
                text = "Lahore",
                isTickVisible = true,
                isStrokeVisible = true
            ) {}
            PWPill(
                text = "Lahore",
                isShadowed = true,
                isTickVisible = true,
                isStrokeVisible = true
            ) {}

            Spacer(Modifier.height(20.dp))

            // These variants pass an asset file name through animationLottie. The last one also
            // turns on shadow, tick and stroke together.
            H1(title = "Pill with Lottie Animation")

            PWPill(
                text = "Auto Store",
                animationLottie = "home_pills_animation.json"
            ) {}

            Spacer(Modifier.height(20.dp))

            H1(title = "Elevated Pill with Lottie Animation")

            PWPill(
                text = "Lahore",
                isShadowed = true,
                isTickVisible = true,
                isStrokeVisible = true,
                animationLottie = "home_pills_animation.json",
            ) {}
        }
    }
}
