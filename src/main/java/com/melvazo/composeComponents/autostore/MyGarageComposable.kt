/*
 * Draws a tappable, rounded banner card that shows a heading and body text on the left and an
 * image on the right, all coloured from the app theme. The caller supplies the strings and
 * painter, and taps go to onClick, which does nothing by default.
 */
package com.melvazo.composeComponents.autostore

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H1
import com.melvazo.core.typography.Para

@Composable
fun MyGarageBannerComposable(
    heading: String,
    painter: Painter,
    body: String,
    onClick: () -> Unit = {}
) {
    // Padding comes before clickable, so the 16 dp side and 32 dp top margins sit outside the tap
    // area.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 0.6 and 0.4 split the row's width, so a 300 dp row gives the text 180 dp
            // and the image 120 dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp)
                    .wrapContentHeight()
                    .weight(0.6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                H1(heading, modifier = Modifier.padding(0.dp), color = AppTheme.colors.textPrimary)
                // The column pads only its start and top, so this 16 dp bottom padding is the only
                // space below the text.
                Para(
                    body, modifier = Modifier.padding(bottom = 16.dp, top = 8.dp),
                    color = AppTheme.colors.textSecondary
                )
            }
            // In both branches the image keeps the 0.4 share of the width, with 12 dp horizontal
            // and 21 dp vertical padding inside it.
            Image(
                painter = painter,
                contentDescription = "android image",
                // API 23 and below get a fixed image size
                modifier = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                    Modifier
                        .wrapContentSize()
                        .weight(0.4f)
                        .padding(horizontal = 12.dp, vertical = 21.dp)
                else Modifier
                    .size(170.dp, 120.dp)
                    .weight(0.4f)
                    .padding(horizontal = 12.dp, vertical = 21.dp),
            )
        }
    }
}
