/*
 * Draws one advert card from an AdResult: an image area with optional badges laid over it, then a
 * text column with the title, the price and a bottom section. The function branches on whether
 * carItem is a UsedCarSearchRecord, and Kotlin smart casts inside those branches give access to
 * the used-car fields. The image is fetched asynchronously through Coil using a URL from
 * HorizontalCarWidgetDataHolder. A remembered float keeps the rating bar's last value across
 * recompositions.
 */
package com.melvazo.composeComponents.horizontalListView

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.melvazo.composeActivities.home.HorizontalCarWidgetDataHolder
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord

/**
 * The opt-in is required because FlowRow, used for the spec line further down, is marked
 * experimental. The composable has no callbacks or state parameters, so everything it shows comes
 * from carItem.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HorizontalCarWidgetItem(
    carItem: AdResult
) {
    // The container colour comes from a resource so the card uses the app's backgroundSecondary
    // colour instead of the Material default.
    val colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.backgroundSecondary))
    // remember keeps this float across recompositions, starting at 3.2. Only the rating bar's
    // onValueChange callback writes to it.
    val ratingState = remember {
        mutableFloatStateOf(3.2f)
    }
    // The data holder is only built for a UsedCarSearchRecord; for any other AdResult it is null
    // and the card is drawn without an image URL.
    val dataHolder = (carItem as? UsedCarSearchRecord)?.let { HorizontalCarWidgetDataHolder(it, LocalContext.current) }

    // The width is fixed at 200dp and the height wraps its content, so cards differ in height
    // depending on which optional rows appear. The 16dp end padding separates this card from
    // whatever is laid out after it.
    Card(
        modifier = Modifier
            .padding(end = 16.dp)
            .width(200.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(10.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = null
    ) {
        Column(modifier = Modifier) {

            // Box draws its children in order, so each badge placed after the Image is drawn on
            // top of the photo.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // Coil loads the image outside composition, and the placeholder drawable is shown
                // while the request runs. The model is rebuilt on each recomposition from the
                // current dataHolder.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(dataHolder?.getImageUrl())
                        .placeholder(R.drawable.no_image_small)
                        .build()
                )

                // The image spans the card width and is 148dp tall. FillHeight scales it to that
                // height and keeps the aspect ratio, so a wide photo overflows 200dp sideways and
                // a narrow one leaves space at the sides.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(148.dp),
                    contentScale = ContentScale.FillHeight
                )

                // The featured badge sits 10dp below the top-left corner. Only its right-hand
                // corners are rounded, so it reads as a tab attached to the card's left edge.
                if(carItem.isFeatured){
                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 10.dp)
                        .background(
                            color = colorResource(id = R.color.mainPrimary),
                            RoundedCornerShape(
                                topEnd = 16.dp,
                                bottomEnd = 16.dp
                            )
                        )
                        .align(Alignment.TopStart),
                        contentAlignment = Alignment.TopStart) {
                        // A 10dp icon with 6dp horizontal and 3dp vertical padding makes the badge
                        // about 22dp by 16dp.
                        Image(
                            painter = painterResource(id = R.drawable.ic_feature_star_svg),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .padding(
                                    start = 6.dp,
                                    top = 3.dp,
                                    end = 6.dp,
                                    bottom = 3.dp
                                )
                                .size(10.dp)
                                .align(Alignment.Center)
                        )
                    }
                }

                // The certified logo is pinned 10dp in from the bottom-left of the image. It can
                // appear together with the featured badge, because the two flags are checked
                // independently.
                if(carItem.isCertifiedAd){
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 10.dp, bottom = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_certified_logo_white_font),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .size(width = 74.dp, height = 25.dp)
                        )
                    }
                }


            }
            // The text block is inset 8dp from the start and 12dp from the top. Right-hand spacing
            // comes only from the end padding on individual children.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The !! means a null title throws when the card is composed, so callers must
                    // supply one. The title is cut to a single ellipsized line, and the 20dp end
                    // padding leaves a gap before the rating badge.
                    Text(
                        text = carItem.title!!,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(end = 20.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The rating badge needs a used-car record with both the inspected flag and a
                    // non-null rating; with either missing only the title is shown.
                    if (carItem is UsedCarSearchRecord && carItem.isInspectedCar && carItem.inspectionRating != null) {
                        Box(
                            modifier = Modifier
                                .background(Color.White)
                                .border(
                                    1.dp,
                                    color = Color.Gray,
                                    shape = RoundedCornerShape(4.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // The rating is followed by "/5", so a rating of 4.5 shows as 4.5/5.
                            Text(
                                text = "${carItem.inspectionRating}/5",
                                modifier = Modifier.padding(2.dp),
                                color = Color.Black,
                                fontSize = 12.sp
                            )
                        }
                    }
                }

                // This row holds only the price, in bold 18sp, as the most prominent line on the
                // card.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The text is the currency label, the price and the lacs label joined by
                    // spaces. For example, a price of 25 renders as the currency label, then 25,
                    // then the lacs label. Both labels come from string resources, so their
                    // wording follows the app's resources.
                    Text(
                        text = stringResource(id = R.string.lbl_currency_pkr) + " " + carItem.price + " " + stringResource(
                            id = R.string.lacs
                        ),
                        modifier = Modifier.padding(vertical = 6.dp),
                        color = AppTheme.colors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }

                // Used-car records show city and specs; other results show the rating bar.
                if (carItem is UsedCarSearchRecord) {
                    // The city, model year, mileage and engine type are each asserted non-null
                    // with !!. A used-car record missing any of them throws during composition.
                    val cityName = carItem.cityName
                    Text(
                        text = cityName!!,
                        color = AppTheme.colors.textSecondary,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )

                    // FlowRow moves items that do not fit onto the next line. That happens when
                    // the specs exceed roughly 184dp, which is the 200dp card less 8dp start and
                    // 8dp end padding.
                    FlowRow(modifier = Modifier.padding(
                        top = 6.dp,
                        end = 8.dp,
                        bottom = 6.dp
                    )) {
                        // The order is model year, separator, mileage, separator, engine type.
                        // Each separator is its own Text, so a wrap can fall between any two
                        // parts.
                        Text(
                            text = carItem.modelYear!!,
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = "|",
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = carItem.mileage!!,
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = "|",
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = carItem.engineType!!,
                            modifier = Modifier
                                .padding(end = 4.dp),
                            color = AppTheme.colors.textSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }else
                {
                    // The displayed value is the constant 2.5, drawn as 12dp stars with
                    // attentionPrimary for filled and borderDisabled for empty. onValueChange
                    // stores each new value in ratingState, and onRatingChanged logs it under the
                    // tag TAG.
                    RatingBar(
                        value = 2.5f,
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 6.dp)
                            .align(Alignment.Start),
                        style = RatingBarStyle.Fill(
                            AppTheme.colors.attentionPrimary,
                            AppTheme.colors.borderDisabled
                        ),
                        onValueChange = {
                            ratingState.floatValue = it
                        }, // Callback for changing rating
                        onRatingChanged = {
                            Log.d("TAG", "onRatingChanged: $it")
                        }, // Callback for rating changes
                        size = 12.dp, // Size of stars
                    )
                }
            }
        }
    }

}
