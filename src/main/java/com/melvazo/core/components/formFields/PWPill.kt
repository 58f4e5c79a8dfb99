/*
 * Draws a themed, selectable pill as a Material 3 FilterChip that calls onSelection when tapped,
 * with ripple turned off by providing NoRippleTheme as LocalRippleTheme. When lottieAnimation
 * names an asset, the chip sits in a Box under a looping Lottie overlay. The overlay plays and
 * shows only while the pill is unselected, and it is hidden and paused once selected. Both paths
 * share one color set and border, and they show the check icon only when the pill is selected and
 * the matching flag is set.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme / LocalRippleTheme (ripple 1.7)

package com.melvazo.core.components.formFields

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melvazo.core.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PWPill(
    title: String,
    isSelected: Boolean,
    showLeadingIcon : Boolean = false,
    showTrailingIcon: Boolean = false,
    stroked: Boolean = false,
    lottieAnimation : String ?= null,
    modifier: Modifier ?= Modifier,

    onSelection: () -> Unit,
){
    // A 1dp tertiary-text outline is used only when stroked is true, and null passes no border to
    // FilterChip.
    val strokedPill = if (stroked) BorderStroke(1.dp, AppTheme.colors.textTertiary) else null
    // FilterChip picks between the plain and selected entries by isSelected. For example, a
    // selected pill gets a textBlue container with mainWhite label and icons. The disabled entries
    // apply only to a disabled chip, and enabled is never passed here.
    val chipColors = SelectableChipColors(

        containerColor = AppTheme.colors.mainWhite,
        labelColor = AppTheme.colors.textBlue,
        leadingIconColor = AppTheme.colors.textBlue,
        trailingIconColor = AppTheme.colors.textBlue,
        /**disabledContainerColor*/
        disabledContainerColor = AppTheme.colors.transparent,
        /**disabledLabelColor*/
        disabledLabelColor = AppTheme.colors.textSecondary,
        /**disabledLeadingIconColor*/
        disabledLeadingIconColor = AppTheme.colors.mainWhite,
        /**disabledTrailingIconColor*/
        disabledTrailingIconColor = AppTheme.colors.mainWhite,
        /**selectedContainerColor*/
        selectedContainerColor = AppTheme.colors.textBlue,
        /**disabledSelectedContainerColor*/
        disabledSelectedContainerColor = AppTheme.colors.errorPrimary,
        /**selectedLabelColor*/
        selectedLabelColor = AppTheme.colors.mainWhite,
        /**selectedLeadingIconColor*/
        selectedLeadingIconColor = AppTheme.colors.mainWhite,
        /**selectedTrailingIconColor*/
        selectedTrailingIconColor = AppTheme.colors.mainWhite,
        )

    // Choosing the branch decides whether the chip gets the Box wrapper and overlay. A null asset
    // name renders the bare chip.
    if (lottieAnimation != null) {

        // The asset path is read from the app's assets. The composition stays null until loading
        // finishes, so the overlay draws nothing at first.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset(lottieAnimation))
        // Progress advances only while unselected. Because restartOnPlay is true, deselecting a
        // pill replays the animation from its start, and it then loops without end.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = !isSelected,
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever
        )
        // Ripple is suppressed for everything inside, so a tap changes colors without a ripple.
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            // The fallback size applies only when the caller passes null explicitly. The default
            // argument is a plain Modifier, so by default the Box only wraps its content.
            Box(modifier = modifier ?: Modifier.height(34.dp).wrapContentSize()) {

                // The check icon appears only when both the flag and isSelected are true. For
                // example, showTrailingIcon = true with isSelected = false gives null.
                val showTrailingIconFinal: (@Composable () -> Unit)? = if((showTrailingIcon && isSelected)) {
                    { Icon(painter = painterResource(R.drawable.icon_circle_check), contentDescription = "Add Filter", tint = AppTheme.colors.mainWhite,modifier = Modifier.size(AppTheme.dimensions.tinySize)) }
                } else {
                    // Passing null tells FilterChip to leave the trailing slot out, so no space is
                    // reserved for it.
                    null
                }

                // This follows the same rule as the trailing icon, so setting both flags shows the
                // check on each side of a selected pill.
                val showLeadingIconFinal: (@Composable () -> Unit)? = if(showLeadingIcon && isSelected) {
                    {Icon(painter = painterResource(R.drawable.icon_circle_check), contentDescription = "Add Filter", tint = AppTheme.colors.mainWhite,modifier = Modifier.size(AppTheme.dimensions.tinySize)) }
                } else {
                    // A null leading slot keeps the unselected pill to its label alone.
                    null
                }
                /*Filter chip*/
                FilterChip(
                    selected = isSelected,
                    onClick = { onSelection() },
                    label = {
                        Para(
                            title,
                            color = if(isSelected)AppTheme.colors.mainWhite else AppTheme.colors.textBlue,)
                            },
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                        .zIndex(0f),
                    leadingIcon = showLeadingIconFinal,
                    trailingIcon = showTrailingIconFinal,
                    colors = chipColors,
                    shape = RoundedCornerShape(20.dp),
                    border = strokedPill
                )

                //1.Lottie Animation
                LottieAnimation(
                    composition = composition,
                    progress = progress,
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(if (isSelected) 0f else 1f)
                        .align(Alignment.Center)
                        .zIndex(1f)
                )
            }

        }
    } else {

        // This applies the same selected-only rule as the animated branch, for the plain chip.
        val showTrailingIconFinal: (@Composable () -> Unit)? = if((showTrailingIcon && isSelected)) {
            { Icon(painter = painterResource(R.drawable.icon_circle_check), contentDescription = "Add Filter", tint = AppTheme.colors.mainWhite,modifier = Modifier.size(AppTheme.dimensions.tinySize)) }
        } else {
            // Here the trailing slot is left out for unselected pills.
            null
        }

        // The leading check appears only when showLeadingIcon is set and the pill is selected.
        val showLeadingIconFinal: (@Composable () -> Unit)? = if(showLeadingIcon && isSelected) {
            {Icon(painter = painterResource(R.drawable.icon_circle_check), contentDescription = "Add Filter", tint = AppTheme.colors.mainWhite,modifier = Modifier.size(AppTheme.dimensions.tinySize)) }
        } else {
            // A null value keeps the leading slot empty.
            null
        }

        // A 20dp corner radius makes the chip a pill at its usual height.
        val shape = RoundedCornerShape(20.dp)
        // Ripple is suppressed here as in the animated branch, so both kinds of pill respond to
        // touch the same way.
        CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
            // The caller's modifier goes straight to the chip, and an explicit null falls back to
            // a bare Modifier with no fixed height.
            FilterChip(
                selected = isSelected,
                onClick = {
                    onSelection()
                },
                label = {
                    Para(
                        title,
                        color = if(isSelected)AppTheme.colors.mainWhite else AppTheme.colors.textBlue,)
                },
                modifier = modifier ?: Modifier,
                leadingIcon = showLeadingIconFinal,
                trailingIcon = showTrailingIconFinal,
                shape = shape,
                colors = chipColors,
                border = strokedPill
            )
        }
    }
}


/**
 * There are two preview setups, light with a background and dark without, and each wraps an empty
 * body in AppTheme that follows the system dark setting.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(uiMode = UI_MODE_NIGHT_YES , showBackground = false)
@Composable
fun PWPillPreview() = AppTheme(isSystemInDarkTheme()) {

}
