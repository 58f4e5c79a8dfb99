/*
 * Draws a material3 Button whose shape and container and content colours come from the arguments,
 * with one line of text in the Lato font; the caller's modifier is kept and the minimum height is
 * added after it.
 */
package com.melvazo.composeComponents.general

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.melvazo.R

/**
 * Filled button with the caller's colours, corner radius, text size and minimum height.
 */
@Composable
fun CustomButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColor: Color,
    cornerRadius: Dp,
    textColor: Color,
    textSize: TextUnit,
    minHeight: Dp
) {
    // minHeight goes through defaultMinSize, which only applies when nothing else fixes the
    // height, so a caller's height modifier takes precedence.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor, contentColor = textColor)
    ) {
        // textColor is set both as the button's content colour and directly on the Text, so the
        // label colour does not depend on the button defaults.
        Text(
            text = buttonText,
            color = textColor,
            fontSize = textSize,
            fontFamily = FontFamily(Font(R.font.lato))
        )
    }
}
