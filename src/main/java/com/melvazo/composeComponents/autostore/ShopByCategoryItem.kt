/*
 * Draws one tappable category tile. It is a rounded card whose width comes from the caller and
 * whose height is fixed, with an image loaded from the drawable string above a one-line centered
 * label. It keeps no state, and a tap only hands the caller's index back.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt

@Composable
fun ShopByCategoryItem(
    heading: String, drawable: String, itemWidth: Dp, index: Int, onItemClicked: (index: Int)->Unit
) {
    // Padding comes before width and height, so it sits outside the card. With itemWidth = 100.dp,
    // the tile occupies 108.dp across and 113.dp down.
    Card(
        modifier = Modifier
            .padding(top = 4.dp, end = 8.dp, bottom = 4.dp)
            .width(itemWidth)
            .height(105.dp)
            .clickable {
                // The tile never reads index itself. It only returns it, so the caller decides
                // which category it means.
                onItemClicked(index)
            },
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.backgroundSecondary
        ),
    ) {
        // SpaceBetween plus the weighted image pins the label to the bottom. The image takes
        // whatever height the label and its 8.dp bottom padding leave.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // Loading and failure both show the noimage drawable, so the tile is never blank. Fit
            // scales the picture to lie inside its box without cropping.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(drawable)
                    .error(R.drawable.noimage)
                    .build(),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp)
                    .weight(1f),
                placeholder = painterResource(R.drawable.noimage),
                contentScale = ContentScale.Fit
            )


            Dt(
                heading,
                Modifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp).fillMaxWidth(),
                AppTheme.colors.textSecondary,
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
