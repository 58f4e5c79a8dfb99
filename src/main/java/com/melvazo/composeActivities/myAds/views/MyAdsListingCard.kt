/*
 * Renders one of the user's own ads as a card: an image panel, title, price, city, a feature
 * summary, status warnings, an action row and an expiry note. The thin DTO is first wrapped into a
 * type-specific AdResult (car, bike or accessory), and both objects are read side by side: the DTO
 * for raw fields, the wrapper for formatted values and status checks. The wrapper's concrete type
 * decides which optional blocks appear: discount labels and free shipping for accessories, and the
 * car features row for cars. Every user action is passed back to the caller through a callback
 * that receives the same DTO, so this composable holds no ad state of its own.
 */
package com.melvazo.composeActivities.myAds.views

import android.content.Context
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.listing.PWListingCardImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.enums.AdType
import com.melvazo.utils.Util

/**
 * Requires status, isFeatured and title to be non-null on the DTO, because they are
 * force-unwrapped below and a null would throw while composing. onAdStatsClick is the only
 * optional callback; when it is null, tapping the stats icon does nothing.
 */
@Composable
fun MyAdsListingCard(
    adResult: AdResultThinVersionDTO,
    onCardClick:(AdResultThinVersionDTO) -> Unit,
    onAdStatsClick:((AdResultThinVersionDTO)->Unit)? = null,
    onActivateClick:(AdResultThinVersionDTO)->Unit,
    onEditClick:(AdResultThinVersionDTO)->Unit,
    onRemoveClick: (AdResultThinVersionDTO)->Unit,
    onFeatureClick: (AdResultThinVersionDTO)->Unit,
    onNumberVerifyClick: (AdResultThinVersionDTO)->Unit,
    onShareClick: (AdResultThinVersionDTO)->Unit,
    onMoreActionsBottomSheetClick: (AdResultThinVersionDTO)->Unit
) {
    // The context is needed by the Util price and currency helpers and by DiscountLabels, which
    // take a Context rather than reading composition locals.
    val context = LocalContext.current
    // Remembered so the same source survives recompositions; together with indication = null on
    // the card it makes a tap call onCardClick without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val cardColors = CardDefaults.cardColors(
        containerColor = AppTheme.colors.backgroundSecondary
    )
    // The type match is exact and case-sensitive: only "UsedCar" and "UsedBike" pick those
    // wrappers, and any other value, including null or "usedcar", falls through to
    // UsedAccessorySearchResult.
    val result:AdResult = if(adResult.type == "UsedCar"){
        UsedCarSearchRecord(adResult)
    }else if(adResult.type == "UsedBike"){
        UsedBikeSearchRecord(adResult)
    }else{
        UsedAccessorySearchResult(adResult)
    }
    // Elevation is zero because the shadow comes from the cardShadow modifier. Padding is applied
    // before cardShadow and clickable, so the shadow and the tap area both sit inside the 16dp
    // side margins.
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .cardShadow(20.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onCardClick(adResult) },
        shape = RoundedCornerShape(20.dp),
        colors = cardColors,
        elevation = cardElevation
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The badge values read both objects: counts and flags come from the DTO, while
                // the video and buy-now checks go through the wrapper. Stats are shown on the
                // image unless sellItForMeAd is exactly true, so a null flag still shows them.
                PWListingCardImage(
                    pictures = adResult.getPictures(),
                    videoThumbnailLink = if (result.containsVideoLink()
                    ) result.getVideoThumbnailLink() else null,
                    adStatus = adResult.status!!,
                    isFeatured = adResult.isFeatured!!,
                    isNewAd = false,
                    isContactedAd = false,
                    isSeenAd = false,
                    showAdStats = adResult.sellItForMeAd!=true,
                    phoneCount = adResult.phoneCount.toString(),
                    viewCount = adResult.viewCount.toString(),
                    isBuyNowAd = result.isBuyNowAd,
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Limiting the title to 85% of the row leaves room for the stats icon that
                        // may follow; longer titles are cut to one line with an ellipsis.
                        Para(
                            adResult.title!!, modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .padding(start = 8.dp),
                            maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                        // The stats icon stands in for the image's stats, which are hidden for
                        // sell-it-for-me ads. It appears only when hideControls and sellItForMeAd
                        // are both true and the ad is active or removed.
                        if(adResult.hideControls==true && adResult.sellItForMeAd==true){
                            if(result.isAdActive() || result.isAdRemoved()){
                                Spacer(
                                    modifier = Modifier.width(
                                        8.dp
                                    )
                                )
                                Image(
                                    modifier = Modifier
                                        .clickable { onAdStatsClick?.invoke(adResult) }
                                        .size(18.dp),
                                    painter = painterResource(R.drawable.ic_stats),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                    // Starts as the raw DTO string and is replaced with a formatted value below,
                    // except when it is null or contains "call" in any letter case. Those values
                    // are kept as they are, and null ends up as an empty heading.
                    var price = adResult.price

                    if (price != null && !price.contains("call", ignoreCase = true)) {
                        if (result.adType == AdType.CAR) {
                            val rawPrice = adResult.price ?: "0"
                            // Car prices above 100,000 are shown in lacs
                            price = if (rawPrice.toDouble() > 100000) {
                                // The lacs value is requested with 2 decimals, and every ".00" in
                                // it is then removed, so a whole figure such as "2.00" is shown as
                                // "2" before the currency prefix and the lacs suffix are added.
                                Util.getCurrency(context) + " " + Util.getFormattedPrice(
                                    Util.getPriceInLacsOrProperlyFormatted(
                                        result.price.toLong(),
                                        context,
                                        2
                                    ).replace(".00", "")
                                ) + " ${stringResource(R.string.lacs)}"
                            } else {
                                result.fomattedPrice
                            }
                        } else {
                            price = result.fomattedPrice
                        }
                    }

                    H2(
                        price ?: "",
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 4.dp,
                            end = 8.dp,
                            bottom = 4.dp
                        )
                    )
                    // Discount labels are shown only for accessory ads that have a non-empty
                    // label; cars and bikes never reach this block.
                    if (result is UsedAccessorySearchResult) {
                        if (result.discountLabel.isNotEmpty()) {
                            FlowRow (
                                modifier=Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start=8.dp,
                                        end=8.dp
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ){
                                DiscountLabels(context,result)
                            }
                        }
                    }
                    Dt(adResult.city ?: "", modifier = Modifier.padding(
                        start = 8.dp
                    ))
                    // Each part is joined with " | " only when something non-blank already
                    // precedes it, so a missing first part never leaves a leading separator. For
                    // an accessory with category "Tyres" and an empty subcategory, the result is
                    // just "Tyres".
                    val featuresText = when (result) {
                        is UsedAccessorySearchResult -> {
                                var fullString = ""
                            if (!(result as UsedAccessorySearchResult).category.isNullOrEmpty()) {
                                fullString += (result as UsedAccessorySearchResult).category
                            }
                            if (!(result as UsedAccessorySearchResult).subcategory.isNullOrEmpty()) {
                                if (fullString.isNotBlank()) {
                                    fullString += " | "
                                }
                                fullString += (result as UsedAccessorySearchResult).subcategory
                            }

                            fullString
                        }

                        else -> {


                            // Applies to cars and bikes. With modelYear "2018", mileage "45,000
                            // km" and engineType "petrol", the result is "2018 | 45,000 km |
                            // Petrol", since only the engine type's first character is uppercased.
                            var fullString = ""
                            if (!adResult.modelYear.isNullOrBlank()) {
                                fullString += adResult.modelYear
                            }

                            if (!adResult.mileage.isNullOrBlank()) {
                                if (fullString.isNotBlank()) {
                                    fullString += " | "
                                }
                                fullString += adResult.mileage
                            }

                            if (!adResult.engineType.isNullOrBlank()) {
                                if (fullString.isNotBlank()) {
                                    fullString += " | "
                                }
                                fullString += (adResult.engineType ?: "").replaceFirstChar { it.uppercaseChar() }
                            }
                            // The auction grade is added only for ads that are not pending and
                            // have auctionSheetVerified exactly true. A blank grade or the literal
                            // "--" is skipped.
                            if (!result.isAdPending && adResult.auctionSheetVerified == true) {
                                if (!adResult.auctionGrade.isNullOrBlank() && adResult.auctionGrade != "--") {
                                    if (fullString.isNotBlank()) {
                                        fullString += " | "
                                    }
                                    fullString += adResult.auctionGrade
                                }
                            }
                            fullString

                        }
                    }

                    // Allows up to two lines, so a long feature summary wraps once before it is
                    // truncated.
                    Dt(
                            featuresText,
                            modifier = Modifier.padding(
                                start = 8.dp,
                                top = 4.dp,
                                end = 8.dp
                            ), maxLines = 2
                        )
                    // Only car ads get the features row. Accessory ads may instead get a
                    // free-shipping badge, and bike ads get neither.
                    if (result is UsedCarSearchRecord) {
                        FlowRow(
                            modifier = Modifier
                                .padding(start = 4.dp, top = 8.dp, bottom = 8.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
                        ) {
                            CarFeatures(result as UsedCarSearchRecord, adResult)
                        }
                    } else if (result is UsedAccessorySearchResult) {
                        // The first padding offsets the badge, the background fills the area after
                        // it, and the second padding insets the text inside that rounded
                        // background.
                        if ((result  as UsedAccessorySearchResult).shippingIsFree()) {
                            Dt(
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp)
                                    .background(
                                        AppTheme.colors.mainWhite, RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                text = stringResource(R.string.free_shipping),
                                color = AppTheme.colors.borderDisabled
                            )
                        }
                    }
                }
            }

            // At most one violation label is shown, checked in priority order: unverified number,
            // then needs review, then free-ad limit exceeded. The block is skipped unless
            // sellItForMeAd is exactly false, so a null flag shows no warning.
            if (result.isAdPending) {

                if (adResult.sellItForMeAd == false) {
                    if (result.numberIsNotVerified()) {
                        AdViolationLabel(
                            stringResource(R.string.mobile_no_error_search_listing_page),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                        )
                    } else if (result.needReview()) {
                        AdViolationLabel(
                            stringResource(R.string.need_review_shorter_version),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                        )
                    } else if (result.isExceededLimit()) {
                        AdViolationLabel(
                            stringResource(R.string.free_ad_limit_exceeded),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                        )

                    }
                }

            }
            // The action row receives every callback except the card and stats ones, and gets both
            // the wrapper and the DTO so it can read status and raw fields.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 6.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                ActionRow(
                    result,
                    adResult,
                    onEditClick = onEditClick,
                    onRemoveClick = onRemoveClick,
                    onShareClick = onShareClick,
                    onFeatureClick = onFeatureClick,
                    onMoreActionsBottomSheetClick = onMoreActionsBottomSheetClick,
                    onNumberVerifyClick = onNumberVerifyClick,
                    onActivateClick = onActivateClick
                )
            }
            // expirtyDate holds a day count that is formatted into the string resource. It must
            // parse as an integer for the colour check: "12" is shown in the secondary text
            // colour, while "5" or "3" switches to the error colour.
            if (adResult.expirtyDate != null) {
                Dt(
                    stringResource(
                        R.string.ad_will_expire_in_days,
                        adResult.expirtyDate!!
                    ), modifier = Modifier.padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp, bottom = 8.dp
                    ),
                    color = if ((adResult.expirtyDate ?: "0").toInt() > 5) AppTheme.colors.textSecondary else AppTheme.colors.errorPrimary
                )
            } else {
                // Without an expiry note, this spacer keeps the same bottom gap below the action
                // row.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
