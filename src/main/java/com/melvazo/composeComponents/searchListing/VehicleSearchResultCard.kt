/*
 * Draws one vehicle search result as a Compose card with a photo, title, save heart, price line, a
 * two-by-two grid of city, year, mileage and fuel, a wrapping row of rating tags, and an offer
 * area. VehicleSearchResultCard is stateless. Every value comes in as a parameter and every tap
 * goes out through onCardClick, onSaveClick or onOfferBtnClick, so the caller owns saved state and
 * navigation. Most optional sections depend on auctionInfo. Its end time, highest, starting and
 * owner's offer prices decide which lines and buttons appear, and a missing price counts as 0.
 * AuctionSheetTag, CertifiedTag and InspectedTag use the same layout: a grey label set 16 dp to
 * the right, with a round badge drawn over its start. IconWithLabel supplies each cell of the
 * detail grid.
 */
package com.melvazo.composeComponents.searchListing

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.composeComponents.buttons.PrimaryButton
import com.melvazo.composeComponents.dpToSp
import com.melvazo.composeComponents.themes.AppTheme
import com.melvazo.composeComponents.typography.Dt
import com.melvazo.composeComponents.typography.H2
import com.melvazo.composeComponents.typography.Para
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.utils.Util
import com.melvazo.R

/**
 * Shows the auction sheet tag with the score printed exactly as given. The caller formats the
 * score first, so a whole number arrives as "8" rather than "8.0". Unlike the other two tags it
 * also pads 12 dp below itself, which adds to the tag row's height whenever it is present.
 */
@Composable
fun AuctionSheetTag(
    auctionSheetScore: String,
) {
    // The top and bottom padding sit on the outer row, so the gap is kept between tags when the
    // FlowRow wraps them onto new lines.
    Row(
        modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shield badge is drawn over the start of the label, which is offset by the spacer
        Box(contentAlignment = Alignment.CenterStart) {
            // This row is placed first inside the Box, so it is drawn underneath the badge Box
            // that comes after it.
            Row {
                // The badge is 18 dp plus 1 dp padding on each side, 20 dp wide, and this spacer
                // is 16 dp, so the badge covers the first 4 dp of the label. The label's 4 dp
                // start padding keeps the text out from under it.
                Spacer(modifier = Modifier.width(16.dp))
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(
                                0xFFEFEFEF
                            ),
                            shape = RoundedCornerShape(
                                topEnd = 8.dp,
                                bottomEnd = 8.dp
                            )
                        ), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the end corners are rounded because the square start edge is hidden
                    // beneath the circular badge.
                    Text(
                        text = "AUCTION SHEET $auctionSheetScore",
                        modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp, end = 4.dp),
                        color = AppTheme.colors.pitchBlack,
                        fontSize = 10.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.alatsi)),
                    )
                }
            }
            // The 1 dp padding around the 18 dp white circle leaves a thin ring in the label's
            // fill color, which blends the badge into the label edge.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFEFEFEF),
                        shape = CircleShape
                    )
                    .padding(1.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The white circle is painted behind the shield drawable, so any transparent parts
                // of the drawable show white rather than the card color.
                Image(
                    painter = painterResource(R.drawable.auction_sheild),
                    contentDescription = null, modifier = Modifier
                        .size(18.dp)
                        .background(AppTheme.colors.white, shape = CircleShape)
                    , contentScale = ContentScale.Fit
                )


            }
        }
    }
}

/**
 * Shows the certified tag with a score out of 10. The card passes inspectionRating here, or 0f
 * when that rating is null, so a certified car with no inspection rating reads "CERTIFIED 0/10".
 */
@Composable
fun CertifiedTag(inspectionRating: Float) {
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shield badge is drawn over the start of the label, which is offset by the spacer
        Box(contentAlignment = Alignment.CenterStart) {
            Row {
                Spacer(modifier = Modifier.width(16.dp))
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(
                                0xFFEFEFEF
                            ),
                            shape = RoundedCornerShape(
                                topEnd = 8.dp,
                                bottomEnd = 8.dp
                            )
                        ), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Whole ratings drop their decimal because a float with no fractional part
                    // gives 0f from % 1. For example, 9.0 prints as "9", while 8.5 has remainder
                    // 0.5 and prints as "8.5".
                    Text(
                        text = "CERTIFIED ${if (inspectionRating % 1 == 0f) inspectionRating.toInt() else inspectionRating}",
                        modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp),
                        color = AppTheme.colors.pitchBlack,
                        fontSize = 10.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.alatsi)),
                    )
                    // The "/10" suffix is a separate, smaller Text, so it keeps 6-size text next
                    // to the 10-size score. The trailing 4 dp end padding sits here, not on the
                    // score.
                    Text(
                        text = "/10",
                        modifier = Modifier.padding(start = 1.dp, top = 2.dp, bottom = 2.dp, end = 4.dp),
                        color = AppTheme.colors.pitchBlack,
                        fontSize = 6.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.alatsi)),
                    )
                }
            }
            // Same badge ring as in the other tags: a 1 dp padded circle in the label fill color
            // behind the white 18 dp image.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFEFEFEF),
                        shape = CircleShape
                    )
                    .padding(1.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.certified_shield),
                    contentDescription = null, modifier = Modifier
                        .size(18.dp)
                        .background(AppTheme.colors.white, shape = CircleShape) // White circular background
                    , contentScale = ContentScale.Fit
                )


            }
        }
    }
}

/**
 * Shows the inspected tag with the raw inspection rating out of 10. It is only called when
 * inspectionRating is non-null, and it is laid out identically to CertifiedTag apart from its text
 * and drawable.
 */
@Composable
fun InspectedTag(inspectionRating: Float) {
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shield badge is drawn over the start of the label, which is offset by the spacer
        Box(contentAlignment = Alignment.CenterStart) {
            Row {
                Spacer(modifier = Modifier.width(16.dp))
                Row(
                    modifier = Modifier
                        .background(
                            color = Color(
                                0xFFEFEFEF
                            ),
                            shape = RoundedCornerShape(
                                topEnd = 8.dp,
                                bottomEnd = 8.dp
                            )
                        ), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same whole-number rule as the certified tag: 7.0 prints "7", and 7.25 prints
                    // "7.25" through the float's own toString.
                    Text(
                        text = "INSPECTED ${if (inspectionRating % 1 == 0f) inspectionRating.toInt() else inspectionRating}",
                        modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp),
                        color = AppTheme.colors.pitchBlack,
                        fontSize = 10.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.alatsi)),
                    )
                    Text(
                        text = "/10",
                        modifier = Modifier.padding(start = 1.dp, top = 2.dp, bottom = 2.dp, end = 4.dp),
                        color = AppTheme.colors.pitchBlack,
                        fontSize = 6.dp.dpToSp(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.alatsi)),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .background(
                        color = Color(0xFFEFEFEF),
                        shape = CircleShape
                    )
                    .padding(1.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Only this badge image differs from the certified tag's. The surrounding circle,
                // ring and sizes are the same.
                Image(
                    painter = painterResource(R.drawable.inspection_b_card),
                    contentDescription = null, modifier = Modifier
                        .size(18.dp)
                        .background(AppTheme.colors.white, shape = CircleShape) // White circular background
                    , contentScale = ContentScale.Fit
                )


            }
        }
    }
}

/**
 * Builds the full result card. title, city, modelYear, mileage, fuelType, imageUrl and adStatus
 * are required. Flags default to false, ratings to null and fromAllOffers to true, so with the
 * defaults the hot-selling banner stays hidden. Nothing is remembered here except the interaction
 * source, so a change in any parameter recomposes the card from its inputs.
 */
@Composable
fun VehicleSearchResultCard(
    title: String,
    city: String,
    modelYear: String,
    mileage: String,
    fuelType: String,
    isFeatured: Boolean = false,
    isSaved: Boolean = false,
    imageUrl: String,
    managedByMelvaZo: Boolean = false,
    inspectionRating: Float? = null,
    isCertified: Boolean = false,
    auctionSheetRating: Float? = null,
    canBid: Boolean = false,
    onSaveClick: () -> Unit,
    onOfferBtnClick: () -> Unit,
    onCardClick: () -> Unit,
    adStatus: Int,
    auctionInfo: AuctionInfo?,
    fromAllOffers: Boolean = true
) {

    // Captured once and reused by every Util formatting call below. The image request reads
    // LocalContext again on its own.
    val context = LocalContext.current

    val interactionSource = remember { MutableInteractionSource() }
    // The card surface takes generalCard from AppTheme, so its background follows whichever theme
    // palette is active.
    val colors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.generalCard,
    )
    // A 3 dp card elevation is used together with the separate 18 dp shadow modifier below.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 3.dp
    )

    val cardShape = RoundedCornerShape(20.dp)
    // The shadow's spot color is transparent, so only the ambient part of the 18 dp shadow is
    // drawn. The outer 8 dp and 16 dp padding comes before the shadow, keeping the shadow inside
    // the card's margins.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(20.dp), // Ensure the shadow matches the card shape
                spotColor = Color.Transparent,
            ),
        shape = cardShape,
        colors = colors,
        elevation = elevation
    ) {
        // The whole content column is clickable for onCardClick. The heart image has its own
        // clickable, which takes taps on the heart so they reach onSaveClick instead.
        Column (
            modifier = Modifier.clickable {
                onCardClick()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){

            // The banner only appears on screens that pass fromAllOffers as false and have auction
            // data. The default of true hides it.
            if(!fromAllOffers && (auctionInfo != null)) {
                // Hot selling means the auction has a positive end time and the highest offer is
                // strictly above the starting price, with a missing price counted as 0. For
                // example, highest 510000 against starting 500000 shows the banner, equal prices
                // hide it, and no starting price with any highest offer of 1 or more shows it.
                if ((auctionInfo?.endTime ?: 0L) > 0L && ((auctionInfo?.highestOffer?.price ?: 0L) > (auctionInfo?.startingPrice?.price ?: 0L))) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, start = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Hot icon
                        Image(
                            painter = painterResource(id = R.drawable.ic_dealer_hot_auction),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp)
                                .padding(end = 4.dp)
                        )

                        Dt("Hot Selling")
                    }
                }
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // The padding sits inside the 128 dp size, leaving a 120 by 120 dp area. The 128
                // dp image request below is held to those constraints. The thin border is drawn in
                // pinkRed only for featured ads and is transparent otherwise.
                Box(
                    modifier = Modifier
                        .size(128.dp)
                        .padding(start = 8.dp, bottom = 8.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(
                            0.5.dp,
                            color = if (isFeatured) AppTheme.colors.pinkRed else AppTheme.colors.transparent,
                            RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // While the URL loads, a centred progress spinner in the brand color fills the
                    // slot. With ContentScale.Crop, non-square photos are cut to fill the rounded
                    // square rather than letterboxed.
                    SubcomposeAsyncImage(
                        modifier = Modifier
                            .width(128.dp)
                            .height(128.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .build(),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        loading = {
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier.size(128.dp)
                            ) {
                                CircularProgressIndicator(color = AppTheme.colors.brandPrimary)
                            }
                        },
                    )

                    // Both overlays are aligned top-start in this Box. When an ad is both featured
                    // and has status 4, the sold-out strip is drawn after the feature icon and on
                    // top of it.
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The feature icon's 6 dp padding is inside its 22 dp size, so the visible
                        // icon is 16 dp, inset from the photo's corner.
                        if (isFeatured) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_feature),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(22.dp)
                                    .padding(start = 6.dp, top = 6.dp)
                                    .clip(CircleShape)
                            )
                        }

                        // Only an adStatus equal to 4 adds this strip. Every other value shows the
                        // photo without it.
                        if (adStatus == 4) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .background(
                                        color = AppTheme.colors.pitchBlack,
                                        shape = RoundedCornerShape(
                                            topEnd = 20.dp,
                                            bottomEnd = 20.dp
                                        )
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The unequal spacers, 4 dp before and 8 dp after, leave extra
                                // room on the rounded end of the strip.
                                Spacer(modifier = Modifier.width(4.dp))
                                Dt(
                                    stringResource(id = R.string.sold_out),
                                    modifier = Modifier.padding(vertical = 2.dp),
                                    color = AppTheme.colors.white
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }
                }

                Column (
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // The title takes 85% of this row and the heart goes in the rest, after an 8
                    // dp spacer. Long titles are cut with an ellipsis so they never push the heart
                    // off the card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Setting both minLines and maxLines to 2 fixes the title at two lines.
                        // One-line titles then take the same height, and the text below stays at
                        // the same height on every card.
                        Para(
                            text = title,
                            maxLines = 2,
                            minLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .padding(start = 8.dp)
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // The heart only reflects isSaved as passed in. Tapping it calls
                        // onSaveClick and does not toggle anything locally, so the icon changes
                        // only when the caller recomposes with a new isSaved.
                        Image(
                            painter = if(isSaved) {
                                painterResource(id = R.drawable.ic_filled_heart_svg)

                            } else {
                                painterResource(id = R.drawable.ic_heart_empty)
                            },
                            contentDescription = null,
                            modifier = Modifier.clickable { onSaveClick() }.size(18.dp)
                        )

                    }

                    // The highest offer wins when its price is at least 1. A highest offer of 0 or
                    // a missing one falls through to the starting price. Prices go through
                    // Util.getPriceInLacsOrProperlyFormattedWithoutZero with the context and 2,
                    // and the lacs string resource is appended.
                    if (auctionInfo?.highestOffer?.price != null && (auctionInfo?.highestOffer?.price ?: 0L) >= 1L) {
                        H2(
                            text = "${stringResource(R.string.highest_offer)} ${
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(auctionInfo?.highestOffer?.price ?: 0L, context, 2)
                            } ${stringResource(R.string.lacs)}",
                            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        )
                    } else if (auctionInfo?.startingPrice != null) {
                        // This branch needs only a non-null startingPrice object. If that object's
                        // price is null it is formatted as 0L. With no auctionInfo, or neither
                        // offer, no price line is drawn at all.
                        H2(
                            text = "${stringResource(R.string.starting_offer)} ${
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(auctionInfo?.startingPrice?.price ?: 0L, context, 2)
                            } ${stringResource(R.string.lacs)}",
                            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        )
                    }

                    // The four details sit in two rows of two equal cells with 8 dp between them,
                    // so the columns line up across both rows whatever the label lengths.
                    Column (
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ){
                        // This first row has only horizontal padding. The second row adds 4 dp on
                        // top, on top of the 6 dp each IconWithLabel already pads above itself.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.weight(1f) // makes this box take half the row width
                            ) {
                                IconWithLabel(icon = R.drawable.ic_location_new_webp, label = city)
                            }

                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.weight(1f) // makes this box take half the row width
                            ) {
                                IconWithLabel(icon = R.drawable.ic_calender_new, label = modelYear)
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth().padding(start = 8.dp,end=8.dp, top = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.weight(1f) // makes this box take half the row width
                            ) {
                                // The raw mileage string is passed through Util.getFormattedPrice
                                // and then " km" is appended, so the unit is always added here and
                                // not by the caller.
                                IconWithLabel(icon = R.drawable.ic_mileage_new, label = Util.getFormattedPrice(mileage) + " km")
                            }

                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.weight(1f) // makes this box take half the row width
                            ) {
                                IconWithLabel(icon = R.drawable.ic_fuel_type_new, label = fuelType)
                            }
                        }
                    }
                }
            }

            // A full-width divider separates the photo and details block from the tag row beneath
            // it.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.dividers
            )

            // FlowRow lets the tags wrap onto extra lines when they do not fit the card's width.
            // Each tag brings its own top padding, so wrapped lines stay spaced.
            FlowRow(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .fillMaxWidth()
            ) {
                if (managedByMelvaZo) {
                    ManagedByMelvaZoTag()
                }

                // Tags are drawn in a fixed order: managed, inspected, certified, auction sheet.
                // Any subset can appear.
                if (inspectionRating != null) {
                    InspectedTag(inspectionRating = inspectionRating)
                }

                // Certified does not need its own rating. It reuses inspectionRating, falling back
                // to 0f.
                if (isCertified) { CertifiedTag(inspectionRating ?: 0f) }

                if (auctionSheetRating != null) {
                    // Whole sheet ratings are turned into an Int before toString, so 4.0 becomes
                    // "4" while 3.5 stays "3.5". AuctionSheetTag then prints the string unchanged.
                    val rating = if (auctionSheetRating % 1 == 0f) auctionSheetRating.toInt() else auctionSheetRating
                    AuctionSheetTag(auctionSheetScore = rating.toString())
                }
            }

            // Extra space is added under the tags row only when one of these four tags is
            // present.
            if (managedByMelvaZo || inspectionRating != null || isCertified || auctionSheetRating != null) {
                Spacer(modifier = Modifier.height(6.dp))
            }

            // Offers container
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.highlightInfo),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The button label starts as make an offer and is replaced with revise offer only
                // when the owner already has an offer price. Both are read during composition, so
                // they follow the current locale.
                var labelText = stringResource(R.string.make_an_offer)
                // An owner's offer price that is present, even 0, shows the "your offer" line and
                // switches the button label.
                if(auctionInfo?.ownersOffer?.price != null) {
                    labelText = stringResource(R.string.revise_offer)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Para(
                            color = AppTheme.colors.secondaryText,
                            text = stringResource(R.string.your_offer)
                        )
                        // The owner's price is built from Util.getCurrency, then the formatted
                        // amount, then the lacs string. The price lines above do not include the
                        // currency part.
                        H2(
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppTheme.colors.primaryText,
                            text = "${Util.getCurrency(context)} ${
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(auctionInfo?.ownersOffer?.price ?: 0L, context, 2)
                            } ${stringResource(R.string.lacs)}"
                        )
                    }
                    // Spaces the owner's offer line from the button below, or from the bottom of
                    // the container when there is no button.
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // The offer button appears only when auctionInfo has an end time above 0. With no
                // auctionInfo the offers container is present but empty.
                if ((auctionInfo?.endTime ?: 0L) > 0L) {
                    PrimaryButton(
                        buttonText = labelText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom=12.dp),
                        isEnabled = true,
                        onClickListener = {
                            onOfferBtnClick()
                        },
                    )
                }
            }
        }
    }
}

/**
 * One icon and text pair used in the detail grid. The icon is 16 dp by default and sits 6 dp below
 * whatever is above it.
 */
@Composable
fun IconWithLabel(icon: Int, label: String, iconSize: Dp = 16.dp) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the drawable's own colors with generalInfoIcon, so every detail icon
        // matches regardless of how its resource is colored.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(color = AppTheme.colors.generalInfoIcon)
        )
        // The label is kept to a single line with an ellipsis, so a long city name is cut short
        // instead of making its half-width cell taller.
        Dt(
            text = label,
            modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp, end = 4.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The managed tag is a single drawable with no text or rating. Its 12 dp top padding matches the
 * top padding of the other tags, so they line up in the FlowRow.
 */
@Composable
fun ManagedByMelvaZoTag() {
    Image(
        painter = painterResource(R.drawable.ic_managed_by_melvazo_b),
        contentDescription = null, modifier = Modifier.padding(start = 0.dp, top = 12.dp)
    )
}



@Preview(showSystemUi = true, name = "Light Theme", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _PreviewVehicleSearchCard() {
    AppTheme(isSystemInDarkTheme()) {
    }
}
