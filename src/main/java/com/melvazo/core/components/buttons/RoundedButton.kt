/*
 * Draws a full-width pill-shaped button whose tap handler and overlay animation share one flag. A
 * Box holds a Material Button and, when the flag is on, an AnimatedPreloader centred over it. The
 * preview shows the button inside AppTheme with the flag off.
 */
package com.melvazo.core.components.buttons

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.core.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

/**
 * onclick runs only when animationEnabled is true, so with the default false a tap reaches the
 * Button but does nothing.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    text: String,
    animationEnabled: Boolean = false,
    onclick: () -> Unit,
) {
    // The Box is as wide as its parent and as tall as its content, here the 56dp button, and
    // centres each child so the preloader sits over the button's middle.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Button(
            // Clicks are only forwarded while the animation is enabled
            onClick = {
                if (animationEnabled) {
                    onclick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonColors(
                containerColor = AppTheme.colors.mainLight,
                contentColor = colorResource(id = R.color.mainWhite),
                disabledContainerColor = AppTheme.colors.mainLight,
                disabledContentColor = AppTheme.colors.mainLight
            )
        ) {
            // The label uses the lato font at a size taken from 16dp through dpToSp.
            Text(
                text = text,
                fontFamily = FontFamily(
                    Font(R.font.lato)
                ),
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.W400
            )
        }
        // This is declared after the Button, so it draws on top of it inside the Box.
        if (animationEnabled) {
            AnimatedPreloader(
                animationSize = 34.dp,
                animationName = "button-shine.json"
            )
        }
    }
}


@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun RoundedButtonPreview() {
    AppTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        // animationEnabled is false here, so the preview shows the plain button and its empty
        // onclick is never called.
        RoundedButton(
            modifier = Modifier
                .padding(bottom = 32.dp),
            text = "Continue",
            animationEnabled = false,
            onclick = {}
        )
    }
}
