/*
 * Draws a fixed-size tappable card that shows a time slot as a bold time followed by a smaller
 * suffix. The caller owns the selection: it passes selected and receives clickAction on each tap.
 * The card shows that flag only through an outline, so a tap changes nothing on screen until the
 * caller recomposes it with a new value. Two previews show both states in night and day modes.
 */
package com.melvazo.composeComponents.leadForm

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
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
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.dpToSp

@Composable
fun InspectionSlotTimeCard(time: String, suffix: String, selected: Boolean = false, clickAction : () -> Unit) {
    val shapeItem = RoundedCornerShape(size = 6.dp)
    val elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    // The size is fixed at 72 by 48 dp, so a longer time or suffix cannot widen the card and may
    // be clipped or wrapped.
    val modifier = Modifier
        .width(72.dp)
        .height(48.dp)

    val cardColor = CardColors(
        containerColor = AppTheme.colors.backgroundSecondary,
        contentColor = AppTheme.colors.textPrimary,
        disabledContainerColor = AppTheme.colors.textPrimary,
        disabledContentColor = AppTheme.colors.backgroundSecondary,
    )
    // Selection changes only the outline, not the colors; when selected is false the border is
    // null and the Card draws no border at all.
    val border =
        if (selected)
            BorderStroke(1.dp, colorResource(id = R.color.activeBorderColor))
        else null

    Card(
        shape = shapeItem,
        elevation = elevation,
        colors = cardColor,
        modifier = modifier.clickable { clickAction() },
        border = border
    ) {
        // The Box centers the Row in the card, and the Row keeps the time and suffix packed from
        // its start with a 3 dp gap between them.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // time
                Text(
                    text = time,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.lato))
                )
                Spacer(modifier = Modifier.width(3.dp))

                // suffix
                Text(
                    text = suffix,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lato))
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = true, showSystemUi = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun inspectionSlotTimeCardPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both cards differ only in selected, so the previews isolate the border.
        InspectionSlotTimeCard("12:30", "a.m.", false) { }
        Spacer(modifier = Modifier.width(12.dp))
        InspectionSlotTimeCard("12:30", "a.m.", true) { }
    }
}
