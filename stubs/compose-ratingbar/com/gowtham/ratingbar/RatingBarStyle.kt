// Stand-in for com.gowtham.ratingbar.RatingBarStyle of the Compose rating bar library (not served):
// how the stars are coloured. Fill takes the inactive colour under either spelling the app's call
// sites use (inActiveColor / inactiveColor, from different library versions).
package com.gowtham.ratingbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

sealed class RatingBarStyle {

    object Default : RatingBarStyle()

    class Fill(
        activeColor: Color = DefaultActiveColor,
        inActiveColor: Color = Color.Unspecified,
        borderColor: Color? = null,
        inactiveColor: Color = Color.Unspecified,
    ) : RatingBarStyle() {
        val activeColor: Color = activeColor
        val inActiveColor: Color = when {
            inActiveColor.isSpecified -> inActiveColor
            inactiveColor.isSpecified -> inactiveColor
            else -> activeColor.copy(alpha = 0.3f)
        }
        val borderColor: Color? = borderColor
    }

    internal companion object {
        val DefaultActiveColor = Color(0xFFFFC107)
    }
}
