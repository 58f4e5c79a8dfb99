/*
 * Draws one search-result card for a vehicle ad as a Material3 Card: a picture on the left, then a
 * title, a price line and a row of spec labels on the right, and for car records a row of tags and
 * an offer section below. What it shows comes from the AdResult and from the optional AuctionInfo.
 * When info is present the price line shows the highest or starting offer, and the offer button
 * can appear; without info it shows the ad's own price. Taps go to three separate callbacks: the
 * card, the heart icon and the offer button. The spec row casts the ad to UsedVehicleSearchRecord,
 * so callers must pass that type.
 */
package com.melvazo.listings.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.listing.PWListingCardImage
import com.melvazo.composeComponents.searchListing.views.AuctionSheetTag
import com.melvazo.composeComponents.searchListing.views.CertifiedTag
import com.melvazo.composeComponents.searchListing.views.IconWithLabel
import com.melvazo.composeComponents.searchListing.views.InspectedTag
import com.melvazo.composeComponents.searchListing.views.ManagedByMelvaZoTag
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.UsedVehicleSearchRecord
import com.melvazo.dto.search.AuctionInfo
import com.melvazo.enums.AdType
import com.melvazo.utils.Util

/**
 * isSeenAd, isContactedAd, isNewAd and showAdStats only affect the picture and are passed straight
 * to PWListingCardImage. When onSaveClick is null, no heart icon is drawn.
 */
@Composable
fun SearchListingVehicleCard(
    adResult: AdResult,
    info: AuctionInfo?,
    onOfferBtnClick: () -> Unit,
    onCardClick: (AdResult) -> Unit,
    isSeenAd:Boolean = false,
    isContactedAd:Boolean = false,
    isNewAd:Boolean = false,
    showAdStats:Boolean = false,
    onSaveClick: ((AdResult) -> Unit)? = null
) {
    // The Util price formatters and the currency lookup below take this context.
    val dynamicContext = LocalContext.current
    // Remembered so the same source survives recomposition. Paired with indication = null, a tap
    // on the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val cardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary
    )

    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 3.dp
    )

    // The Card uses this shape, and the shadow modifier builds its own shape with the same 20dp
    // radius, so their corners match.
    val cardShape = RoundedCornerShape(20.dp)

    // Padding comes first in the chain, so the 16dp side and 8dp vertical margins lie outside both
    // the shadow and the click area. The transparent spotColor leaves only the ambient part of the
    // 18dp shadow visible.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(20.dp),
                spotColor = Color.Transparent
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = {
                onCardClick(adResult)
            }),
        shape = cardShape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A video thumbnail is passed only when containsVideoLink() is true, so an ad
                // without a video never shows a stale thumbnail link.
                PWListingCardImage(
                    adResult.pictures,
                    videoThumbnailLink = if (adResult.containsVideoLink()) {
                        adResult.videoThumbnailLink
                    } else {
                        null
                    },
                    adStatus = adResult.status,
                    isFeatured = adResult.isFeatured,
                    isSeenAd = isSeenAd,
                    isContactedAd = isContactedAd,
                    isNewAd = isNewAd,
                    showAdStats = showAdStats
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        // The title takes 85% of the row's width and at most two lines. The
                        // remaining 15% leaves room for the spacer and the 18dp heart.
                        Para(
                            adResult.title,
                            modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .padding(start = 8.dp),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The heart's own clickable handles its tap, so saving does not also
                        // trigger onCardClick. A filled or empty icon is chosen from isSaveAd() on
                        // each recomposition.
                        if (onSaveClick != null) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = if (adResult.isSaveAd()) {
                                    painterResource(R.drawable.ic_filled_heart_svg)

                                } else {
                                    painterResource(R.drawable.ic_heart_empty)

                                },
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        onSaveClick(adResult)
                                    }
                                    .size(18.dp)
                            )
                        }
                    }


                    // With auction info, the highest offer wins when it is at least 1. Otherwise
                    // the starting price is shown, and if that is also null no price line is
                    // drawn. For example, a null highestOffer counts as 0 and falls through to the
                    // starting price.
                    if (info != null) {
                        if ((info.highestOffer?.price ?: 0) >= 1) {
                            val price = info.highestOffer?.price ?: 0
                            // This reads as "<highest_offer> <formatted amount> <lacs>". Unlike
                            // the "your offer" line below, it has no currency prefix.
                            val priceText =
                                    stringResource(R.string.highest_offer) +
                                    " " +
                                Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                                    price,
                                    dynamicContext,
                                    2
                                ) + " " + stringResource(R.string.lacs)
                            H2(
                                priceText,
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                            )
                        } else {
                            if (info.startingPrice != null) {
                                val price = info.startingPrice?.price ?: 0
                                val priceText =
                                        stringResource(R.string.starting_offer) + " " + Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                                    price,
                                    dynamicContext,
                                    2
                                ) + " " + stringResource(R.string.lacs)
                                H2(
                                    priceText,
                                    modifier = Modifier
                                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                                )
                            }
                        }
                    } else {
                        // Without auction info, price must be non-null because the !! throws
                        // otherwise. Any price text containing "call", in any letter case, is
                        // shown unchanged.
                        var price = adResult.price!!

                        if (!price.contains("call", ignoreCase = true)) {
                            // For cars, the price string is parsed with toLong, so it must be a
                            // whole number. The value is formatted in lacs, any ".00" is removed,
                            // it is formatted again, then the currency is put in front and the
                            // lacs label after.
                            if (adResult.adType == AdType.CAR) {
                                price = Util.getCurrency(dynamicContext) +
                                    " " +
                                        Util.getFormattedPrice(
                                            Util.getPriceInLacsOrProperlyFormatted(
                                                adResult.price.toLong(),
                                                dynamicContext,
                                                2
                                            ).replace(".00", "")
                                        ) + " " + stringResource(R.string.lacs)
                            } else {
                                // All other ad types use the formatted price already stored on the
                                // record.
                                price = adResult.fomattedPrice
                            }
                        }

                        H2(
                            price,
                            modifier = Modifier
                                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                        )
                    }

                    // The spec row holds at most four labels per line and wraps below if they
                    // don't fit. Model year and fuel type get a fixed 64dp width; mileage and city
                    // size to their text.
                    FlowRow(modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.Center,
                        maxItemsInEachRow = 4,
                        content =  {

                            IconWithLabel(
                                R.drawable.ic_calender_new,
                                (adResult as UsedVehicleSearchRecord).modelYear, width = 64.dp)
                            IconWithLabel(
                                R.drawable.ic_mileage_new,
                                (adResult as UsedVehicleSearchRecord).mileage
                            )
                            IconWithLabel(
                                R.drawable.ic_fuel_type_new,
                                (adResult as UsedVehicleSearchRecord).engineType, width = 64.dp
                            )
                            IconWithLabel(
                                R.drawable.ic_location_new_webp,
                                (adResult as UsedVehicleSearchRecord).cityName
                            )
                        }
                    )
                }
            }

           // The tag row and offer section exist only for car records. The smart cast here lets
           // the car-only properties be read directly.
           if(adResult is UsedCarSearchRecord){
                // Together, these two branches draw a single divider when the ad is a
                // sell-it-for-me ad, has an inspection rating, or has a verified auction sheet
                // that is not hidden.
                if (!adResult.isSellItForMeAd && (!adResult.inspectionRatingRaw.isNullOrEmpty() || (adResult.isAuctionSheetVerified && !adResult.isAuctionSheetHidden))) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.borderDisabled
                    )
                }
                else if (adResult.isSellItForMeAd){
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.borderDisabled
                    )
                }
                // Tags keep a fixed order: managed tag, then the certified or inspected tag, then
                // the auction sheet tag. Each is followed by a 4dp spacer, and the row wraps when
                // it runs out of width.
                FlowRow(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxWidth(),
                    content = {
                        if (adResult.isSellItForMeAd){
                            ManagedByMelvaZoTag()
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        if (!adResult.inspectionRatingRaw.isNullOrEmpty()) {

                            // The certified tag needs both the flag and a slug containing
                            // "certified", ignoring case; any other rated ad gets the inspected
                            // tag. The rating string must parse as a Float, because toFloat throws
                            // on other text.
                            if (adResult.isCertifiedAd && adResult.certifiedSlug.contains("certified",true)) {
                                CertifiedTag((adResult.inspectionRatingRaw ?: "0").toFloat())
                                Spacer(modifier = Modifier.width(4.dp))
                            } else {
                                InspectedTag((adResult.inspectionRatingRaw ?: "0").toFloat())
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }
                        if (adResult.isAuctionSheetVerified && !adResult.isAuctionSheetHidden) {
                            // A verified, visible auction sheet still shows no tag unless a grade
                            // is present. The grade is shown through its string form.
                            if(adResult.auctionGrade != null){
                                AuctionSheetTag("${adResult.auctionGrade}")
                                Spacer(modifier = Modifier.width(4.dp))
                            }

                        }
                    })
                // For car records this tinted block is always drawn, even when it ends up holding
                // neither the offer line nor the button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.informationSecondary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The label stays "make an offer" unless the owner already has an offer, in
                    // which case it becomes "revise offer" before the button reads it.
                    var buttonText: String = stringResource(R.string.make_an_offer)
                    if (info?.ownersOffer?.price != null) {
                        buttonText = stringResource(R.string.revise_offer)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Para(
                                text = stringResource(R.string.your_offer),
                                color = AppTheme.colors.textSecondary,
                            )
                            // Here the amount has the currency in front, so it reads "<currency>
                            // <amount> <lacs>". The ?: 0 is only a fallback, since this branch
                            // runs only when the offer price is non-null.
                            val price =
                                (Util.getCurrency(dynamicContext) + " " + Util.getPriceInLacsOrProperlyFormattedWithoutZero(
                                    info?.ownersOffer?.price ?: 0,
                                    dynamicContext,
                                    2
                                ) + " " + stringResource(R.string.lacs))

                            H2(
                                price,
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color = AppTheme.colors.textPrimary
                            )
                        }
                        // This gap keeps the offer line apart from the button, or from the end of
                        // the block if no button follows.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // The braceless if covers only the PrimaryButton. With no end time, or an end
                    // time of 0 or less, the block shows at most the offer line.
                    if (info?.endTime != null && info.endTime!! > 0)
                    PrimaryButton(
                        buttonText = buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        isEnabled = true
                    ) {
                        // The callback gets no argument, so the caller must already know which ad
                        // this card shows.
                        onOfferBtnClick()
                    }
                }
            }
        }
    }
}
