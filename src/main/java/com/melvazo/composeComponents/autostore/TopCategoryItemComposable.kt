/*
 * Draws a compact category shortcut: a 60.dp elevated square holding an image, with a one-line
 * label under it. The whole column is the tap target, and it reports only that a tap happened,
 * passing no index or data back.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

@Composable
fun TopCategoryItemComposable(heading: String?, drawable: String?,onClick: () -> Unit){
    // wrapContentWidth sizes the column to its widest child, the 80.dp label. The item therefore
    // spans 84.dp with the start padding, and the 60.dp card is centered above the text.
    Column(modifier = Modifier
        .padding(start = 4.dp)
        .wrapContentWidth()
        .clickable { onClick() }
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElevatedCard(modifier = Modifier.width(60.dp).height(60.dp), shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(AppTheme.colors.backgroundSecondary),
            content = {
                AsyncImage(
                    model = drawable,
                    contentDescription = "android image",
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clip(MaterialTheme.shapes.medium)
                )
            })
        // The label is wider than the card so short headings fit on one line; longer ones end in
        // an ellipsis.
        Dt(text = heading.toString(), modifier = Modifier
            .width(80.dp)
            .padding(top = 8.dp),
            AppTheme.colors.textPrimary, 1, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
    }
}
