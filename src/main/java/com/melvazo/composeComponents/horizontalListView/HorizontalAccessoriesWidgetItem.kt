/*
 * Draws one card for a horizontal list of used accessories from a single AdResult, which it casts
 * to UsedAccessorySearchResult. A HorizontalAccessoriesWidgetDataHolder built from that item
 * supplies the image URL, and the card reads title, price and discountLabel straight from the
 * item. The card stacks a Coil-loaded picture with a discount badge and a cart tag over it, then
 * lists the title, a price line, the discount text and a small rating bar. The only local state is
 * a remembered rating float, which the rating bar's value callback writes.
 */
package com.melvazo.composeComponents.horizontalListView

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.composeActivities.home.HorizontalAccessoriesWidgetDataHolder
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult

@Composable
fun HorizontalAccessoriesWidgetItem(carItem: AdResult) {

    val carCardColors = CardDefaults.cardColors(
        containerColor = colorResource(id = R.color.backgroundSecondary),
    )

    // Kept across recompositions by remember and starts at 0; only onValueChange below assigns it.
    var rating by remember { mutableFloatStateOf(0f) }

    // The cast requires carItem to be a UsedAccessorySearchResult at runtime, or a
    // ClassCastException is thrown while composing. The holder is made on every recomposition from
    // the item and the current Context, and is used here only for getImageUrl.
    val holder =
        HorizontalAccessoriesWidgetDataHolder(carItem as UsedAccessorySearchResult,
            LocalContext.current)
    // padding(end = 16.dp) comes before width, so the gap sits outside the visible card. Each card
    // is 200dp wide with 16dp of space to its right, and its height follows the content.
    Card(
        modifier = Modifier
            .padding(end = 16.dp)
            .width(200.dp)
            .wrapContentHeight()

        ,
        shape = RoundedCornerShape(10.dp),
        colors = carCardColors,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        )
    ) {
        val usedAccessory = carItem as UsedAccessorySearchResult
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children of a Box are drawn in order, so the picture goes first and the two badges
            // overlay its top edge, one aligned TopStart and one TopEnd.
            Box(modifier = Modifier) {
                // While the URL loads, or if it fails, Coil shows the no_image_small drawable.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(holder.getImageUrl())
                    .apply {
                        placeholder(R.drawable.no_image_small)
                    }.build()

                // FillHeight scales the picture to the 148dp height and lets width follow the
                // aspect ratio. Inside the full card width, this can crop the picture or leave
                // space at the sides.
                Image(
                    painter = rememberAsyncImagePainter(imageRequest),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp),
                    contentScale = ContentScale.FillHeight
                )

                // Both null and empty labels hide the badge. A label of "20%" shows as "20% "
                // followed by the lbl_off string.
                if (usedAccessory.discountLabel != null && usedAccessory.discountLabel != "") {
                    // Only the end corners are rounded, so the badge sits flush against the card's
                    // left edge. The cart tag below mirrors this with its start corners on the
                    // right edge.
                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 10.dp)
                        .background(colorResource(id = R.color.errorPrimary),
                            RoundedCornerShape(topEnd = 16.dp, bottomEnd= 16.dp))
                        .align(Alignment.TopStart)
                    ){
                        Text(text = "${usedAccessory.discountLabel} " +
                                "${stringResource(id = R.string.lbl_off)}",
                            modifier = Modifier
                                .padding(start = 6.dp, end = 2.dp)
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            color = colorResource(id = R.color.mainWhite),
                            fontSize = 12.sp
                        )
                    }
                }

                Box(modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 10.dp)
                    .background(colorResource(id = R.color.mainLight),
                        RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                    .align(Alignment.TopEnd)
                ){
                    Image(
                        painter = painterResource(id = R.drawable.ic_cart_svg_12dp),
                        contentDescription = "Icon",
                        // Drawn white on the tag's mainLight, as the discount badge's text on its red.
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.mainWhite)),
                        modifier = Modifier
                            .padding(
                                start = 6.dp,
                                top = 3.dp,
                                end = 6.dp,
                                bottom = 3.dp
                            )
                            .size(10.dp)
                            .align(Alignment.Center),
                    )
                }

            }

            // Text block inset 8dp from the start and 12dp below the picture.
            Column(modifier = Modifier
                .padding(start = 8.dp, top = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Row(modifier = Modifier
                    .wrapContentWidth(), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically){

                    // title must be non-null, or !! throws a NullPointerException. Long titles are
                    // cut to one line with an ellipsis, keeping 20dp clear at the end.
                    Text(text = usedAccessory.title!!,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(end = 20.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // Price and discount share one row. For a price of 12, the first Text reads the
                // lbl_currency_pkr string, " 12 ", then the lacs string.
                Row(modifier = Modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically){

                    //pricing
                    Text(text = "${stringResource(id = R.string.lbl_currency_pkr)} ${usedAccessory.price} ${stringResource(id = R.string.lacs)}",
                        modifier = Modifier
                            .padding(vertical = 6.dp),
                        color = AppTheme.colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    //discount
                    Text(text = usedAccessory.discountLabel.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 6.dp),
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

                // Stars are 12dp, filled with attentionPrimary for the active part and
                // borderDisabled for the rest, with no border. onValueChange copies the new value
                // into rating, and onRatingChanged logs the final value under the "TAG" tag.
                RatingBar(value = 2.5f,
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 6.dp)
                        .align(Alignment.Start),
                    size = 12.dp,
                    style = RatingBarStyle.Fill(activeColor = AppTheme.colors.attentionPrimary,
                        inActiveColor = AppTheme.colors.borderDisabled,
                        borderColor = null
                    ),
                    onValueChange = {
                        rating = it
                    },
                    onRatingChanged = {
                        Log.d("TAG", "onRatingChanged: $it")
                    }
                )
            }

        }
    }
}
