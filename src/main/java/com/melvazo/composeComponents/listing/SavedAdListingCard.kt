/*
 * Draws a saved-ad listing card in Jetpack Compose. SavedAdListingCard builds a rounded Card with
 * a thumbnail from PWListingCardImage on the left and, on the right, a column with the title, save
 * heart, price, discount and detail lines. PWListingCardImage chooses a video thumbnail first,
 * then the first picture's medium URL, then a placeholder drawable. Over that image it layers
 * feature, stock and status badges, plus a bottom strip of counts. ImageDetailItem and AdStatusTag
 * are the small icon-and-text and tag pieces those overlays reuse. Taps on the card body and on
 * the heart go to action objects that are built and invoked on the spot.
 */
package com.melvazo.composeComponents.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.H4
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.SmallText
import com.melvazo.dto.AdResult
import com.melvazo.dto.MyAdsSearchResult
import com.melvazo.dto.Picture
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.AdType
import com.melvazo.utils.Util
import java.util.Locale

/**
 * Renders the listing thumbnail at width by height, 136 by 120 dp by default, inside a rounded
 * box. The box's 0.5 dp border takes the errorPrimary color only for featured ads and is
 * transparent otherwise. Children of the Box are stacked in order, so later ones draw on top: the
 * image first, then the top-left badge group with the right-aligned status tag, then the stats
 * strip aligned to the bottom end. phoneCount and viewCount arrive as preformatted strings and are
 * shown only when showAdStats is true.
 */
@Composable
fun PWListingCardImage(
    pictures: Array<Picture>?,
    videoThumbnailLink: String? = null,
    adStatus: Int,
    isFeatured: Boolean,
    isNewAd: Boolean,
    isContactedAd: Boolean,
    isSeenAd: Boolean,
    showAdStats: Boolean = false,
    phoneCount: String = "0",
    viewCount: String = "0",
    width: Dp = 136.dp,
    height: Dp = 120.dp,
    isBuyNowAd: Boolean = false,
    outOfStock: Boolean = false
) {
    // Both sizes are captured on first composition, and every child below sizes itself from these
    // remembered values rather than from the parameters.
    val imageWidth = remember { width }
    val imageHeight = remember { height }
    Box(
        modifier = Modifier
            .padding(start = 8.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 0.5.dp,
                color = if (isFeatured) AppTheme.colors.errorPrimary else AppTheme.colors.transparent,
                shape = RoundedCornerShape(10.dp)
            )
    ) {
        // The placeholder is used only when there is neither a picture nor a video thumbnail. A
        // pictures array that exists but is empty counts the same as null.
        if (pictures.isNullOrEmpty() && videoThumbnailLink.isNullOrEmpty()) {
            Image(
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .width(imageWidth)
                    .height(imageHeight)
                    .clip(RoundedCornerShape(10.dp)),
                painter = painterResource(R.drawable.no_image_small),
                contentDescription = null,
            )
        } else {
            // A video thumbnail wins over pictures. With only pictures, the first entry's medium
            // URL is used; a null first element or a null medium falls back to an empty string,
            // which is passed to the request as is.
            val imageUrl = if (!videoThumbnailLink.isNullOrEmpty()) {
                videoThumbnailLink
            } else {
                pictures?.getOrNull(0)?.medium ?: ""
            }

            // The image loads asynchronously. The error slot draws the same placeholder at the
            // same size, so a failed load looks like an ad with no media. A loaded image is
            // cropped to fill the box, while the placeholder is stretched with FillBounds.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .width(imageWidth)
                    .height(imageHeight)
                    .clip(RoundedCornerShape(10.dp)),
                error = {
                    Image(
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .width(imageWidth)
                            .height(imageHeight)
                            .clip(RoundedCornerShape(10.dp)),
                        painter = painterResource(R.drawable.no_image_small),
                        contentDescription = null,
                    )
                },
                contentScale = ContentScale.Crop
            )
        }

        // This group wraps its content and sits at the top start of the thumbnail. Its children
        // overlap one another, which is why the status Row below gets an explicit width.
        Box(modifier = Modifier.wrapContentSize()) {
            // The feature icon is 22 dp overall, with 6 dp of that taken by padding, and is
            // clipped to a circle.
            if (isFeatured) {
                Image(
                    painter = painterResource(R.drawable.ic_feature),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .padding(start = 6.dp, top = 6.dp)
                        .clip(CircleShape)
                )
            }
            // outOfStock is checked before adStatus, so when both hold only the
            // out_of_stock_word_case banner shows. The square left corners and 20 dp rounded right
            // corners make the banner a pill that hangs off the image's left edge.
            if (outOfStock) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = AppTheme.colors.overlay,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 20.dp,
                                bottomEnd = 20.dp,
                                bottomStart = 0.dp
                            )
                        ),
                ) {
                    // The spacers give the banner text a 4 dp inset on the left and an 8 dp inset
                    // on the right.
                    Spacer(modifier = Modifier.width(4.dp))
                    Dt(
                        text = stringResource(R.string.out_of_stock_word_case),
                        modifier = Modifier.padding(vertical = 2.dp),
                        color = AppTheme.colors.mainWhite,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            } else if (adStatus == 4) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = AppTheme.colors.overlay,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 20.dp,
                                bottomEnd = 20.dp,
                                bottomStart = 0.dp
                            )
                        ),
                ) {
                    Spacer(modifier = Modifier.width(4.dp))
                    if (isBuyNowAd) {
                        Dt(
                            text = stringResource(R.string.out_of_stock),
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = AppTheme.colors.mainWhite,
                        )
                    } else {
                        Dt(
                            text = stringResource(R.string.sold_out),
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = AppTheme.colors.mainWhite,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }

            // Width is pinned to imageWidth so Arrangement.End pushes the tag to the right edge of
            // the thumbnail, clear of the left-side banners.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .width(imageWidth)
                    .padding(top = 6.dp),
            ) {
                // At most one tag shows, in priority order contacted, then seen, then new. For
                // example, isSeenAd and isNewAd both true shows only the seen tag, which is white
                // with dark text.
                if (isContactedAd) {
                    AdStatusTag(text = stringResource(R.string.contacted_ad), backgroundColor = AppTheme.colors.successPrimary)
                } else if (isSeenAd) {
                    AdStatusTag(text = stringResource(R.string.seen_ad), backgroundColor = AppTheme.colors.mainWhite, textColor = AppTheme.colors.mainDark)
                } else if (isNewAd) {
                    AdStatusTag(text = stringResource(R.string.new_ad), backgroundColor = AppTheme.colors.textBlue)
                }
            }
        }

        // The bottom strip is aligned to the Box's bottom end and spans the image width. The
        // gradient runs vertically from the given color at y 0 to transparent. Compose replaces
        // the infinite end y with the drawn height, so the fade covers the strip from top to
        // bottom.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .width(imageWidth)
                .wrapContentHeight()
                .align(Alignment.BottomEnd)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0x80000000), Color.Transparent),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
        ) {
            // With stats on, the view count and call count sit at the two ends of the strip
            // because of SpaceBetween. With stats off, a photo count and an optional video marker
            // are grouped together at the left.
            if (showAdStats) {
                ImageDetailItem(
                    drawable = R.drawable.ic_view_count_detail,
                    title = viewCount,
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                )
                ImageDetailItem(
                    drawable = R.drawable.ic_call_count_detail,
                    title = phoneCount,
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
                )
            } else {
                Row {
                    // The photo count is the array size, or 0 when the array is null. For example,
                    // five pictures shows 5 even when the thumbnail itself comes from a video.
                    ImageDetailItem(
                        drawable = R.drawable.ic_photo,
                        title = (pictures?.size ?: 0).toString(),
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
                    )
                    // A video counts as one item, so its label is the fixed string 1 whenever a
                    // thumbnail link is present.
                    if (!videoThumbnailLink.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.width(2.dp))
                        ImageDetailItem(
                            drawable = R.drawable.ic_video,
                            title = "1",
                            modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds one card for an AdResult. The seen, contacted and new flags and showAdStats are forwarded
 * unchanged to the thumbnail. onSaveIconClick is never called directly; it is handed to
 * SaveIconClickAction together with adResult when the heart is tapped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SavedAdListingCard(
    adResult: AdResult,
    isSeenAd: Boolean,
    isContactedAd: Boolean,
    isNewAd: Boolean,
    showAdStats: Boolean = false,
    onSaveIconClick: (adResult: MyAdsSearchResult) -> Unit
) {
    // This context feeds the detail action and the Util currency and price helpers further down.
    val context = LocalContext.current

    val interactionSource = remember {
        MutableInteractionSource()
    }
    val cardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary,
    )
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    val cardShape = RoundedCornerShape(20.dp)

    // The Card has 3 dp elevation plus a separate 18 dp shadow modifier. That shadow's spot color
    // is transparent, so only its ambient part can show.
    Card(
        colors = cardColors,
        elevation = cardElevation,
        shape = cardShape,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(20.dp),
                spotColor = Color.Transparent
            ),
    ) {
        // The whole column is clickable with no indication, so taps produce no ripple. A tap
        // builds OpenAdDetailAction for this ad and invokes the result immediately. The heart icon
        // has its own clickable nested inside, so taps on it reach the save action and not this
        // one.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .clickable(interactionSource = null, indication = null) {
                    OpenAdDetailAction(adResult, context)()
                }
        ) {
            // Top Row
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // The thumbnail gets the video link only when containsVideoLink reports one.
                // isBuyNowAd is read only from a MyAdsSearchResult and is false for every other
                // AdResult type.
                PWListingCardImage(
                    pictures = adResult.getPictures(),
                    videoThumbnailLink = if (adResult.containsVideoLink()) adResult.videoThumbnailLink else null,
                    adStatus = adResult.status,
                    isFeatured = adResult.isFeatured,
                    isNewAd = isNewAd,
                    isContactedAd = isContactedAd,
                    isSeenAd = isSeenAd,
                    showAdStats = showAdStats,
                    phoneCount = adResult.phoneCount.toString(),
                    viewCount = adResult.viewCount.toString(),
                    width = 136.dp,
                    height = 120.dp,
                    isBuyNowAd = (adResult as? MyAdsSearchResult)?.isBuyNowAd == true,
                    outOfStock = adResult.outOfStock
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Title row
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp)
                    ) {
                        // The weight makes the title take whatever row width is left, ellipsized
                        // after two lines, so the rating badge and heart keep their own size at
                        // the right.
                        Para(
                            text = adResult.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            minLines = 1,
                            modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .padding(start = 8.dp)
                                .weight(1f)
                        )

                        // The inspection badge appears only for used-car records with a non-empty
                        // inspectionRating. Its text comes from getInspectionRatingForBeta, not
                        // from the raw field.
                        if (adResult is UsedCarSearchRecord) {
                            if (!adResult.inspectionRating.isNullOrEmpty()) {
                                Spacer(modifier = Modifier.width(8.dp))
                                SmallText(
                                    text = adResult.getInspectionRatingForBeta().toString(),
                                    modifier = Modifier
                                        .border(
                                            1.dp, AppTheme.colors.textTertiary, RoundedCornerShape(3.dp)
                                        )
                                        .padding(horizontal = 4.dp, vertical = 2.dp),
                                    color = AppTheme.colors.textSecondary
                                )

                            }
                        }

                        Spacer(modifier = Modifier.width(8.dp))

                        // The heart drawable reflects isSaveAd at composition time, and its tap
                        // target is the 18 dp icon itself.
                        Image(
                            painter = if (adResult.isSaveAd) {
                                painterResource(id = R.drawable.ic_filled_heart_svg)
                            } else {
                                painterResource(id = R.drawable.ic_heart_empty)
                            },
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    SaveIconClickAction(onSaveIconClick, adResult)()
                                }
                                .size(18.dp)
                        )
                    }

                    // Any price that contains call, in any letter case, is shown exactly as given.
                    // Otherwise car prices are formatted here in lacs, and every other type uses
                    // fomattedPrice.
                    var price: String = adResult.price
                    if (!price.contains("call", ignoreCase = true)) {
                        if (adResult.adType == AdType.CAR) {
                            val currencyShort = Util.getCurrency(context)
                            // Here adResult.price must parse as a Long, because toLong throws
                            // NumberFormatException on any other text. The final argument 2 is
                            // passed through to the Util formatter.
                            var priceFormatted = Util.getPriceInLacsOrProperlyFormatted(adResult.price.toLong(), context, 2)
                            // Every .00 is removed before reformatting, so a formatted value of
                            // 12.00 becomes 12 while 12.50 stays unchanged. The lacs word is then
                            // appended after a space, and the next line puts the currency in
                            // front.
                            priceFormatted = Util.getFormattedPrice(priceFormatted.replace(".00", "")) + " " +  stringResource(R.string.lacs)
                            price = "$currencyShort $priceFormatted"
                        } else {
                            price = adResult.fomattedPrice
                        }
                    }
                    H2(
                        text = price,
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                    )

                    // The discount row is only for accessories, and only when discountLabel is
                    // non-empty. The original price is struck through. The off label is uppercased
                    // with Locale.ROOT so its casing does not change with the device locale.
                    if (adResult.adType == AdType.ACCESSORY) {
                        val strPercentageOff = adResult.discountLabel
                        if (strPercentageOff.isNotEmpty()) {
                            var strPrice = adResult.originalPrice
                            strPrice = Util.getCurrency(context) + " " + Util.getFormattedPrice(strPrice)
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                            ) {
                                Dt(
                                    text = strPrice,
                                    textDecoration = TextDecoration.LineThrough
                                )
                                Dt(
                                    text = "$strPercentageOff ${stringResource(R.string.lbl_off).uppercase(Locale.ROOT)}",
                                    modifier = Modifier
                                        .padding(start = 6.dp)
                                        .background(
                                            color = AppTheme.colors.errorPrimary,
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 4.dp, vertical = 1.dp),
                                    color = AppTheme.colors.mainWhite
                                )
                            }
                        }
                    }

                    // Location and detail lines appear only for MyAdsSearchResult; other AdResult
                    // types end at the price. Accessories show the city, hidden for buy-now ads,
                    // and then category | subcategory. Other types show the city and then model
                    // year, mileage and engine type. A null part becomes an empty string, so a
                    // missing mileage gives 2018 |  | Petrol.
                    if (adResult is MyAdsSearchResult) {
                        if (adResult.adType == AdType.ACCESSORY) {
                            if (!adResult.isBuyNowAd) {
                                Dt(
                                    text = adResult.cityName,
                                    modifier = Modifier
                                        .padding(start = 8.dp, end = 8.dp),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                            Dt(
                                text = "${adResult.category} | ${adResult.subcategory}",
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 8.dp),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        } else {
                            Dt(
                                text = adResult.cityName,
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 8.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Dt(
                                text = "${adResult.modelYear?:""} | ${adResult.mileage?:""} | ${adResult.engineType?:""}",
                                modifier = Modifier
                                    .padding(start = 8.dp, end = 8.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Extra items from SavedAdListingFlowRowContent wrap onto new lines, with
                        // 8 dp gaps between them.
                        FlowRow(
                            modifier = Modifier
                                .padding(
                                    start = 4.dp,
                                    top = 8.dp,
                                    bottom = 8.dp
                                )
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            SavedAdListingFlowRowContent(adResult)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a 12 dp icon with white H4 text 6 dp to its right. The caller's modifier carries the
 * padding, which differs for each position in the bottom strip.
 */
@Composable
fun ImageDetailItem(
    drawable: Int,
    title: String,
    modifier: Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(drawable),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
        H4(
            text = title,
            modifier = Modifier.padding(start = 6.dp),
            color = AppTheme.colors.mainWhite,
        )
    }
}

/**
 * Only the tag's left corners are rounded, at 20 dp, so it reads as a tab against the thumbnail's
 * right edge. Text defaults to mainWhite; the seen tag overrides it because that tag's background
 * is white.
 */
@Composable
fun AdStatusTag(
    text: String,
    backgroundColor: Color,
    textColor: Color = AppTheme.colors.mainWhite
) {
    Dt(
        text = text,
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = textColor,
    )
}
