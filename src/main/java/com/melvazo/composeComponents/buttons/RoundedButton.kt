/*
 * Draws a full-width, pill-shaped button inside a centered Box, with the label set in the Lato
 * font. When animationEnabled is true, an animated preloader is layered on top of the button in
 * the same Box.
 */
package com.melvazo.composeComponents.buttons

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import com.melvazo.R
import com.melvazo.core.components.general.AnimatedPreloader
import com.melvazo.composeComponents.dpToSp

/**
 * The caller's modifier goes on the outer Box, not on the Button. Padding passed in therefore
 * surrounds the whole control, including the overlay.
 */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    text: String,
    animationEnabled: Boolean = false,
    onclick: () -> Unit
) {
    // A Box stacks its children in order, so the preloader drawn after the Button sits over it,
    // centered by contentAlignment.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Button(
            onClick = { if (animationEnabled) onclick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.primary_button_background),
                contentColor = colorResource(id = R.color.white),
                disabledContainerColor = colorResource(id = R.color.primary_button_background),
                disabledContentColor = colorResource(id = R.color.primary_button_background),
            )
        ) {
            val font = FontFamily(Font(R.font.lato))
            Text(
                text = text,
                fontFamily = font,
                fontSize = dpToSp(16.dp),
                fontWeight = FontWeight.W400
            )
        }
        // At 34dp, the preloader fits inside the 56dp button. The wrap-content Box stays the
        // button's height.
        if (animationEnabled)
            AnimatedPreloader(animationSize = 34.dp, animationName = "button-shine.json")
    }
}

/**
 * This preview uses night mode with the animation off, so only the plain button appears.
 */
@Preview(showSystemUi = true, showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RoundedButtonPreview() {
    RoundedButton(modifier = Modifier.padding(bottom = 32.dp),
        text = "Continue",
        animationEnabled = false,
        onclick = {}
    )
}
