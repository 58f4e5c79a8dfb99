/*
 * Renders a product tile for a horizontal store list: a 102dp square card with an image loaded by
 * Coil, an optional discount badge on its bottom edge and a free-shipping marker in its top end
 * corner, followed by the price, an optional struck-through original price and a one-line title.
 * In right-to-left layouts the price text goes through reverseBySpace, so its space-separated
 * parts are shown in reverse order. ImageFromUrl, CenteredLineText and DrawLineVerticallyCenter
 * stand on their own and are not called by the tile here.
 */
package com.melvazo.composeComponents.autostore

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.melvazo.R
import com.melvazo.core.components.general.HorizontalListViewDataItem
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.SmallText
import com.melvazo.core.utilities.cardShadow

@Composable
fun ImageFromUrl(imageUrl: String) {
    // Builds a Coil request with crossfade from the current context; the image is then cropped to
    // fill a fixed 164 by 129 dp area and clipped to the theme's medium shape.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true).build()
    )
    Image(
        painter = painter,
        contentDescription = "Image from URL",
        modifier = Modifier
            .size(164.dp, 129.dp)
            .clip(MaterialTheme.shapes.medium),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun AutoStoreHorizontalItem(
    dataItem: HorizontalListViewDataItem,
    onItemClicked: () -> Unit,
) {
    // The 26dp end padding is the gap between this tile and the next one in a row.
    Column(
        modifier = Modifier.padding(end = 26.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shadow comes from the cardShadow modifier while the card's own elevation is 0dp, so
        // only one shadow is drawn; the size is fixed, so every tile has the same footprint
        // whatever the image size.
        Card(
            modifier = Modifier
                .width(102.dp)
                .height(102.dp)
                .clickable(onClick = onItemClicked)
                .cardShadow(cornerRadius = AppTheme.cornerRadius.large),
            shape = RoundedCornerShape(AppTheme.cornerRadius.large),
            colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.backgroundSecondary,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            // Children of this Box are drawn in order, so the discount badge and the shipping
            // marker appear over the image.
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
                // While loading, a 24dp gray spinner is shown; on failure the error slot shows a
                // red clear icon, and the request also names a fallback drawable for errors.
                SubcomposeAsyncImage(model = ImageRequest.Builder(LocalContext.current)
                    .data(dataItem.image).error(R.drawable.no_image_small).build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(102.dp)
                        .clip(
                            RoundedCornerShape(
                                20.dp
                            )
                        ), loading = {
                        CircularProgressIndicator(
                            modifier = Modifier.size(
                                24.dp
                            ), color = Color.Gray
                        )
                    }, error = {
                        Icon(
                            Icons.Default.Clear,
                            contentDescription = "",
                            tint = Color.Red,
                            modifier = Modifier.size(24.dp)
                        )
                    }, contentScale = ContentScale.Crop)

                // The badge appears unless ValueVerificationHelper reports the discount as
                // missing. It is centered on the card's bottom edge and rounded only on its top
                // corners, so it sits flush with that edge.
                if (!ValueVerificationHelper.isValueMissing(dataItem.discount)) {
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                colorResource(R.color.errorPrimary),
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            )
                            .align(Alignment.BottomCenter), contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A discount of 20 is shown as "20", then a 3dp gap, then the
                            // localized off label.
                            SmallText(
                                text = dataItem.discount.toString(),
                                color = AppTheme.colors.mainWhite
                            )
                            Spacer(Modifier.width(3.dp))
                            SmallText(
                                text = stringResource(R.string.lbl_off),
                                color = AppTheme.colors.mainWhite
                            )
                        }
                    }
                }

                // The marker appears only when shippingCost is exactly 0; null or any other value
                // draws nothing. Both the outer check and the safe call guard against null.
                if (dataItem.shippingCost != null) {
                    dataItem.shippingCost?.let { shippingCost ->
                        if (shippingCost == 0) {
                            Image(
                                painter = painterResource(R.drawable.drawable_free_shipping_beta),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 4.dp, end = 4.dp)
                            )
                        }
                    }

                }
            }
        }
        Column {
            // In right-to-left layouts the parts of the price are swapped, so the string "12.50
            // USD" is shown as "USD 12.50", and the text is aligned to the end instead of the
            // start.
            H2(
                text = if (LocalLayoutDirection.current == LayoutDirection.Rtl) reverseBySpace(
                    dataItem.price.toString()
                ) else dataItem.price.toString(),
                modifier = Modifier.padding(vertical = 6.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = if (LocalLayoutDirection.current == LayoutDirection.Rtl) TextAlign.End else TextAlign.Start
            )

            // The original price is struck through only when actualPrice is non-null and
            // isDiscounted is exactly true; a null isDiscounted hides it. Its width matches the
            // 102dp card.
            if (dataItem.actualPrice != null) {
                if (dataItem.isDiscounted == true) {
                    Dt(
                        text = dataItem.actualPrice!!,
                        modifier = Modifier
                            .width(102.dp)
                            .padding(bottom = 6.dp),
                        color = AppTheme.colors.textSecondary,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }

            // The title is limited to one line and cut with an ellipsis at the card width.
            Dt(
                text = dataItem.title,
                modifier = Modifier
                    .width(102.dp)
                    .padding(top = 0.dp),
                color = AppTheme.colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

    }
}


/**
 * Shows the given price as a strikethrough line in the textSecondary color, padded 6dp from above.
 */
@Composable
fun CenteredLineText(oldPrice: String) {
    Text(
        text = oldPrice,
        color = colorResource(
            R.color.textSecondary,
        ),
        modifier = Modifier.padding(top = 6.dp),
        textDecoration = TextDecoration.LineThrough,// Strikethrough in the middle
    )
}

/**
 * Splits only on single spaces, reverses the order of the parts and joins them with single spaces
 * again. Input without spaces comes back unchanged. Repeated spaces produce empty parts, so the
 * spacing is kept: "a  b" becomes "b  a".
 */
fun reverseBySpace(input: String): String {
    if (input.length > 0) {
        val input1 = input
        val words = input1.split(" ") // Split the input by space
        val reversedWords = words.reversed() // Reverse the order of the words
        return reversedWords.joinToString(" ") // Join them back with space
    }
    // Empty input skips the split and returns an empty string directly.
    return ""

}

@Composable
fun DrawLineVerticallyCenter(modifier: Modifier = Modifier) {
    // The canvas size comes only from the given modifier; the line is drawn from the left edge
    // across the full width at half the height, so on a canvas 40px tall it is drawn at y = 20
    // with a stroke 5dp thick.
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height

        // Start x position of the line
        val lineX = 0.dp.toPx()

        // Vertical center of the canvas
        val centerY = height / 2

        // Drawing a horizontal line across the vertical center
        drawLine(
            color = Color.Blue, // Set the color of the line
            start = Offset(x = lineX, y = centerY), // Start point
            end = Offset(x = width, y = centerY), // End point
            strokeWidth = 5.dp.toPx() // Set the thickness of the line
        )
    }
}
