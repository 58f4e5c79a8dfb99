/*
 * Renders one vehicle listing as a clickable card for search results: an optional auction ribbon,
 * a photo with featured and sold markers, the title with a save heart, a price line, a grid of
 * four specs, a wrapping row of tags, and an offer band at the bottom. The card derives what to
 * show from the nullable AuctionInfo: its end time, highest offer, starting price and owner's
 * offer each switch on a part of the layout. IconWithLabel draws each spec cell. The four tag
 * composables share one pill-with-badge layout and force left-to-right direction. Clicks are not
 * handled here; they are passed back to the caller through the three lambdas.
 */
package com.melvazo.composeComponents.searchListing.views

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.dpToSp
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.utils.Util

/**
 * Builds the whole card from plain values plus the auction data. Nothing is remembered across
 * recompositions except the interaction source, so every flag and price is read again on each
 * recomposition. With the default fromAllOffers = true, the hot ribbon never appears, even when
 * auction data is present.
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
    fromAllOffers: Boolean = true,
) {
    // Needed by the Util price formatters and the currency lookup below, which take a Context
    // argument rather than reading it from composition.
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // The container color comes from the theme, so the card follows light and dark palettes
    // without extra checks here.
    val cardColors = CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundSecondary)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    val cardShape = RoundedCornerShape(20.dp)

    // The shadow's spot color is transparent, so only the ambient part of the 18dp shadow is
    // drawn. Its 20dp corner radius matches cardShape, which keeps the shadow outline aligned with
    // the card's clip.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(20.dp),
                spotColor = Color.Transparent
            ),
        shape = cardShape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        // The whole body is one click target that calls onCardClick. The heart icon has its own
        // clickable, and Compose gives the tap to the innermost clickable, so tapping the heart
        // runs onSaveClick instead.
        Column(
            modifier = Modifier.clickable(onClick = onCardClick)
        ) {
            // ── Hot Auction ribbon ──
            if (!fromAllOffers && auctionInfo != null) {
                // A null endTime becomes 0 and counts as no auction. The prices fall back the same
                // way, so a missing highest offer (0) can never beat a starting price.
                val hasAuction = (auctionInfo.endTime ?: 0L) > 0
                val highestOffer = auctionInfo.highestOffer?.price ?: 0L
                val startingPrice = auctionInfo.startingPrice?.price ?: 0L

                // The ribbon needs both a running auction and bidding above the start. Example:
                // highest 12, start 10 shows it; highest 10, start 10 does not, because the
                // comparison is strict.
                if (hasAuction && highestOffer > startingPrice) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 4dp end padding sits inside the 18dp size, so the icon is drawn in a
                        // 14dp-wide area, and that padding also acts as the gap before the label.
                        Image(
                            painter = painterResource(R.drawable.ic_dealer_hot_auction),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp)
                                .padding(end = 4.dp)
                        )
                        Dt("Hot Selling")
                    }
                }
            }

            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // The 0.5dp border is always applied and only its color changes, so featured and
                // non-featured cards keep identical image geometry. Its 10dp radius matches the
                // clip so the outline follows the rounded corners.
                Box(
                    modifier = Modifier
                        .size(128.dp)
                        .padding(start = 8.dp, bottom = 8.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(
                            0.5.dp,
                            if (isFeatured) AppTheme.colors.errorPrimary else AppTheme.colors.transparent,
                            RoundedCornerShape(10.dp)
                        )
                ) {
                    // Cropped to fill the square. There is no loading slot, so the area stays
                    // blank until the image arrives. A failed load shows a flat borderDisabled
                    // block instead of a broken image.
                    SubcomposeAsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .width(128.dp)
                            .height(128.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        error = {
                            Box(modifier = Modifier.size(128.dp).background(AppTheme.colors.borderDisabled))
                        },
                        contentScale = ContentScale.Crop
                    )

                    // This overlay Box has no alignment, so both the featured badge and the
                    // sold-out pill are placed at the top-start corner over the photo.
                    Box {
                        if (isFeatured) {
                            Image(
                                painter = painterResource(R.drawable.ic_feature),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(22.dp)
                                    .padding(start = 6.dp, top = 6.dp)
                                    .clip(CircleShape),
                            )
                        }

                        // Only adStatus 4 shows the sold-out pill; every other value shows nothing
                        // here.
                        if (adStatus == 4) {
                            // The pill is flat on the start side and rounded on the end side, so
                            // it reads as a strip coming out of the photo's left edge.
                            Row(
                                modifier = Modifier
                                    .padding(top = 6.dp)
                                    .background(
                                        AppTheme.colors.overlay,
                                        RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 20.dp,
                                            bottomStart = 0.dp,
                                            bottomEnd = 20.dp
                                        )
                                    )
                            ) {
                                // The asymmetric spacers (4dp before, 8dp after) leave extra room
                                // on the rounded end so the text does not crowd the curve.
                                Spacer(modifier = Modifier.width(4.dp))
                                Dt(
                                    stringResource(R.string.sold_out),
                                    modifier = Modifier.padding(vertical = 2.dp),
                                    color = AppTheme.colors.mainWhite
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }
                }

                Column(modifier = Modifier.fillMaxWidth()) {
                    // The title takes 85% of the row width and the heart sits after an 8dp gap.
                    // minLines = 2 reserves two lines even for short titles, so the details below
                    // start at the same height on every card.
                    Row(modifier = Modifier.fillMaxWidth().padding(end = 8.dp)) {
                        Para(
                            text = title,
                            modifier = Modifier.fillMaxWidth(0.85f).padding(start = 8.dp),
                            maxLines = 2,
                            minLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The heart is filled or empty based only on isSaved. Tapping it just
                        // calls onSaveClick, so the caller must flip isSaved for the icon to
                        // change.
                        Image(
                            painter = if (isSaved) painterResource(R.drawable.ic_filled_heart_svg)
                            else painterResource(R.drawable.ic_heart_empty),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(onClick = onSaveClick)
                                .size(18.dp)
                        )
                    }


                    // A highest offer is shown only when it is at least 1. A price of 0 falls
                    // through to the starting-price branch, and with no usable price at all the
                    // price line is omitted. Example: highest 0, starting 25 shows the starting
                    // offer line.
                    if (auctionInfo?.highestOffer?.price != null && (auctionInfo.highestOffer?.price ?: 0) >= 1) {
                        H2(
                            text = "${stringResource(R.string.highest_offer)} ${
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                                    auctionInfo.highestOffer?.price ?: 0, context, 2
                                )
                            } ${stringResource(R.string.lacs)}",
                            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        )
                    } else if (auctionInfo?.startingPrice != null) {
                        // This branch tests only that the startingPrice object exists. If its
                        // price is null, the formatter receives 0.
                        H2(
                            text = "${stringResource(R.string.starting_offer)} ${
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                                    auctionInfo.startingPrice?.price ?: 0, context, 2
                                )
                            } ${stringResource(R.string.lacs)}",
                            modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        )
                    }

                    // The specs are laid out as two rows of two cells. Each cell has weight 1f, so
                    // both columns get equal width whatever the label lengths.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Box(modifier = Modifier.weight(1f)) {
                                IconWithLabel(icon = R.drawable.ic_location_new_webp, label = city)
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                IconWithLabel(icon = R.drawable.ic_calender_new, label = modelYear)
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, start = 8.dp, end = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            Box(modifier = Modifier.weight(1f)) {
                                // The mileage string passes through the same
                                // Util.getFormattedPrice helper used for prices, and " km" is
                                // appended after formatting.
                                IconWithLabel(
                                    icon = R.drawable.ic_mileage_new,
                                    label = "${Util.getFormattedPrice(mileage)} km"
                                )
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                IconWithLabel(icon = R.drawable.ic_fuel_type_new, label = fuelType)
                            }
                        }

                    }
                }
            }

            // The divider runs the full card width and separates the photo and details block from
            // the tags below.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.borderDisabled
            )
            // VehicleSearchResultTags returns a value that is invoked here with the FlowRow scope
            // as its argument. The tags it produces therefore become children of this FlowRow and
            // wrap onto new lines when they do not fit.
            FlowRow(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .fillMaxWidth()
            ) {
                VehicleSearchResultTags(
                    managedByMelvaZo = managedByMelvaZo,
                    inspectionRating = inspectionRating,
                    isCertified = isCertified,
                    auctionSheetRating = auctionSheetRating
                )(this)
            }

            // Adds 6dp below the tags only when the managed, inspection or auction-sheet condition
            // holds.
            if(managedByMelvaZo || inspectionRating != null || auctionSheetRating != null){
                Spacer(modifier = Modifier.height(6.dp))
            }


            // The bottom band always takes the informationSecondary background. When there is no
            // owner offer and no positive end time, it has no children and collapses to zero
            // height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.informationSecondary)
            ) {
                // Starts as the "make an offer" text. The owner-offer branch below may replace it,
                // and that must happen before the button reads it further down.
                var offerText = stringResource(R.string.make_an_offer)

                // The check uses identity comparison against null, which in Kotlin behaves like a
                // plain null check. Any non-null owner price, including 0, switches the button
                // text to "revise offer" and shows the "your offer" row.
                if(auctionInfo?.ownersOffer?.price !== null){
                    offerText = stringResource(R.string.revise_offer)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Para(text = stringResource(R.string.your_offer), color = AppTheme.colors.textSecondary)
                        // Shows the currency symbol, the formatted owner price and the lacs
                        // suffix. The price falls back to 0 only to satisfy the type, since this
                        // branch is entered only when the price is not null.
                        H2(text = "${Util.getCurrency(context)} ${Util.getPriceInLacsOrProperlyFormattedWithoutZero(auctionInfo?.ownersOffer?.price ?: 0, context, 2)} ${stringResource(R.string.lacs)}",
                            color = AppTheme.colors.textPrimary,
                            modifier = Modifier.padding(start = 4.dp))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // The button appears only for a positive end time, matching the hasAuction rule
                // above. The non-null assertion is reached only after the null test succeeds, so
                // the owner's offer row can still show when the button is hidden.
                if(auctionInfo?.endTime != null && auctionInfo.endTime!! > 0){
                    PrimaryButton(buttonText = offerText, modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp), isEnabled = true, onClickListener = onOfferBtnClick)
                }
            }

        }
    }
}

@Composable
fun IconWithLabel(icon: Int, label: String, iconSize: Dp = 16.dp, width: Dp? = null) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconGreyPrimary)
        )

        Dt(
            modifier = if (width != null) Modifier.padding(
                start = 4.dp, top = 2.dp,
                end = 4.dp, bottom = 2.dp,
            ).width(width) else Modifier.padding(
                start = 4.dp, top = 2.dp,
                end = 4.dp, bottom = 2.dp,
            ), text = label,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun AuctionSheetTag(auctionSheetScore: String) {
    // Forcing left-to-right keeps the badge on the left and the pill extending to the right, even
    // under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Two children are stacked, both centered vertically at the start. The row starts its
            // pill 16dp in, and the badge (18dp icon plus 1dp padding each side, 20dp in all)
            // overlaps the pill's first 4dp.
            Box(contentAlignment = Alignment.CenterStart) {
                Row {
                    Spacer(modifier = Modifier.width(16.dp))
                    // The corner radii apply in the order top-start, top-end, bottom-end,
                    // bottom-start, so only the right side is rounded and the flat left edge sits
                    // under the badge.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.background(
                            color = Color(0xFFEFEFEF),
                            shape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
                        )
                    ) {
                        // The score string is appended exactly as passed in, with no formatting or
                        // range check.
                        Text(
                            text = "AUCTION SHEET $auctionSheetScore",
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                            color = AppTheme.colors.mainDark,
                            fontSize = dpToSp(10.dp),
                            fontFamily = FontFamily(Font(R.font.alatsi)),
                            fontWeight = FontWeight(400)
                        )
                    }
                }
                // This ring uses the same fill as the pill, so the white circle behind the icon
                // appears framed and merges into the pill.
                Box(
                    modifier = Modifier
                        .background(Color(0xFFEFEFEF), CircleShape)
                        .padding(1.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.auction_sheild),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).background(AppTheme.colors.mainWhite, CircleShape),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
fun CertifiedTag(inspectionRating: Float) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(contentAlignment = Alignment.CenterStart) {
                Row {
                    Spacer(modifier = Modifier.width(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.background(
                            color = Color(0xFFEFEFEF),
                            shape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
                        )
                    ) {
                        // Whole ratings drop the decimal: 8.0 gives "CERTIFIED 8", while 7.5 stays
                        // "CERTIFIED 7.5". No rounding is applied, so 7.25 prints as is.
                        Text(
                            text = "CERTIFIED ${
                                if (inspectionRating % 1f == 0f) inspectionRating.toInt()
                                    .toString() else inspectionRating.toString()
                            }",
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp),
                            color = AppTheme.colors.mainDark,
                            fontSize = dpToSp(10.dp),
                            fontFamily = FontFamily(Font(R.font.alatsi)),
                            fontWeight = FontWeight(400)
                        )
                        // The suffix is drawn at 6dp converted to sp, next to 10dp for the rating.
                        // It has only 1dp of start padding, so it reads as part of the number.
                        Text(
                            text = "/10",
                            modifier = Modifier.padding(start = 1.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                            color = AppTheme.colors.mainDark,
                            fontSize = dpToSp(6.dp),
                            fontFamily = FontFamily(Font(R.font.alatsi)),
                            fontWeight = FontWeight(400)
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .background(Color(0xFFEFEFEF), CircleShape)
                        .padding(1.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.certified_shield),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).background(AppTheme.colors.mainWhite, CircleShape),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
fun InspectedTag(inspectionRating: Float) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(contentAlignment = Alignment.CenterStart) {
                Row {
                    Spacer(modifier = Modifier.width(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.background(
                            color = Color(0xFFEFEFEF),
                            shape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
                        )
                    ) {
                        Text(
                            text = "INSPECTED ${
                                if (inspectionRating % 1f == 0f) inspectionRating.toInt()
                                    .toString() else inspectionRating.toString()
                            }",
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp, bottom = 2.dp),
                            color = AppTheme.colors.mainDark,
                            fontSize = dpToSp(10.dp),
                            fontFamily = FontFamily(Font(R.font.alatsi)),
                            fontWeight = FontWeight(400)
                        )
                        Text(
                            text = "/10",
                            modifier = Modifier.padding(start = 1.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                            color = AppTheme.colors.mainDark,
                            fontSize = dpToSp(6.dp),
                            fontFamily = FontFamily(Font(R.font.alatsi)),
                            fontWeight = FontWeight(400)
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .background(Color(0xFFEFEFEF), CircleShape)
                        .padding(1.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.inspection_b_card),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).background(AppTheme.colors.mainWhite, CircleShape),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
fun ManagedByMelvaZoTag() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        com.melvazo.composeComponents.searchListing.ManagedByMelvaZoTag()
    }
}

/**
 * AppTheme receives isSystemInDarkTheme(), which in a preview follows the uiMode set on this
 * annotation.
 */
@Preview(name = "Light Theme", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _PreviewVehicleSearchCard() {
    AppTheme(isSystemInDarkTheme()) {
        PreviewVehicleSearchCardContent()
    }
}

// Preview body: like the other card version's preview (composeComponents/searchListing), it shows no sample card.
@Composable
private fun PreviewVehicleSearchCardContent() {
}
