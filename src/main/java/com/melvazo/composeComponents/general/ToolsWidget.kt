/*
 * Renders a fixed-size clickable tool tile, with an image above a centred title, inside a rounded
 * card coloured from AppTheme. The caller passes a drawable resource ID, the title text and an
 * optional click callback. Two preview annotations render the tile in light and dark UI modes.
 */
package com.melvazo.composeComponents.general

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.AppThemeDrawables
import com.melvazo.core.typography.H1

@Composable
fun ToolsWidget(drawableID :Int, title : String, onClickAction : () -> Unit = {}) {
    // The card is fixed at 105 by 115 dp, so it never grows with its content. The whole card is
    // clickable, and the default callback does nothing.
    Card (
        shape = RoundedCornerShape(6.dp),
        modifier = Modifier
            .size(105.dp, 115.dp)
            .clickable { onClickAction() },
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        )
    )
    {
        Column (
            horizontalAlignment = Alignment.CenterHorizontally,
        ){

            // A null contentDescription gives the image no label for accessibility services.
            Image(
                painter = painterResource(drawableID),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp)
            )
            // maxLines of 2 keeps long titles inside the fixed card height.
            H1(
                text = title,
                modifier = Modifier.padding(8.dp),
                color = AppTheme.colors.textPrimary,
                maxLines = 2,
                textAlign = TextAlign.Center
            )
        }
    }

}

@Preview(name = "Light theme", uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Dark theme", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun toolsWidgetPreview() {
    // isSystemInDarkTheme follows each preview's uiMode, so each annotation gets its matching
    // theme.
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        ToolsWidget(
            drawableID = AppThemeDrawables.Svg.img_grid_ic_valuation,
            title = "Car Valuation"
        )
    }
}
