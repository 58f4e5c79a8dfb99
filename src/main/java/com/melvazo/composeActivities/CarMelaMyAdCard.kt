/*
 * Renders one card for a listing owned by the user, with a picture strip, title, price, optional
 * discount badge, city and a line of attributes. The thin DTO is wrapped in a car, bike or
 * accessory record chosen by its type string, and that record supplies the derived values: video
 * thumbnail, buy-now flag, formatted price, discount and pending state. The card counts as
 * selected when the two indices passed in are equal. A selected card gets a different background,
 * a border and a check icon. A tap hands the original DTO back to the caller, and a preview builds
 * a sample DTO by hand.
 */
package com.melvazo.composeActivities

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.listing.PWListingCardImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.core.utilities.StringUtils
import com.melvazo.core.utilities.cardShadow
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.UsedBikeSearchRecord
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.enums.AdType
import com.melvazo.utils.Util

/**
 * Draws the card for adResult and highlights it when currentIndex equals selectedAdIndex. The
 * caller owns both indices and must pass a new selectedAdIndex for the highlight to move.
 * onCardClick receives the unwrapped DTO, not the wrapped record.
 */
@Composable
fun CarMelaMyAdCard(adResult: AdResultThinVersionDTO,
                    onCardClick: (AdResultThinVersionDTO) -> Unit,
                    selectedAdIndex:Int,
                    currentIndex:Int=0
) {
    val context= LocalContext.current
    // Keyed on selectedAdIndex and currentIndex, so the cached result is recomputed when
    // either index changes.
    val isSelected=remember(selectedAdIndex, currentIndex){
        currentIndex==selectedAdIndex
    }
    // The interaction source is remembered so the same instance survives recomposition. Together
    // with indication = null on the clickable below, it makes taps show no ripple.
    val interactionSource = remember{ MutableInteractionSource() }
    val cardColor=if(isSelected) CardDefaults.cardColors(AppTheme.colors.informationSecondary)
    else
        CardDefaults.cardColors(AppTheme.colors.backgroundSecondary)
    // The type check is an exact, case-sensitive string match. Any other value, including null,
    // falls through to the accessory record, and later branches test for that record type.
    val adData: AdResult=if(adResult.type == "UsedCar") UsedCarSearchRecord(adResult)
    else if(adResult.type == "UsedBike") UsedBikeSearchRecord(adResult)
    else UsedAccessorySearchResult(adResult)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    val cornerRadius = RoundedCornerShape(20.dp)
    // This base modifier is extended with the border and click handling when the Card is built
    // below.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
        .cardShadow(elevation = 20.dp)
    val borderWidth=if(isSelected) 1.dp else 0.dp
    val activeBorderColor=if(isSelected) AppTheme.colors.activeBorderColor else AppTheme.colors.transparent
    // The border uses the same 20dp radius as the card shape so the outline follows the corners.
    // An unselected card gets a 0dp transparent border, which keeps the modifier chain the same in
    // both states.
    Card(modifier = modifier.border(borderWidth,activeBorderColor, RoundedCornerShape(20.dp)).clickable(interactionSource, indication=null) { onCardClick(adResult) },
        colors = cardColor,
        shape = cornerRadius,
        elevation = cardElevation
    ) {
        Column() {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)) {
                // The video thumbnail is passed only when the record reports a video link. status
                // and isFeatured must be non-null here, because the !! operator throws a
                // NullPointerException during composition otherwise.
                PWListingCardImage(adResult.getPictures(),
                    if (adData.containsVideoLink()) adData.videoThumbnailLink else null,
                    adResult.status!!,  adResult.isFeatured!!,
                    isNewAd = false,
                    isContactedAd = false,
                    isSeenAd = false,
                    isBuyNowAd = adData.isBuyNowAd, outOfStock = false)
                Column(Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween ) {
                        // The title is also asserted non-null. It takes 85% of the row width,
                        // which leaves space at the end for the selection icon.
                        Para(
                            text = adResult.title!!,
                            modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .padding(start = 8.dp),
                            maxLines = 2,
                            minLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    if(isSelected) Icon(painter = painterResource(R.drawable.ic_verified), contentDescription ="Verified", modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.mainLight)
                    }
                    // A null price, or one containing "call" in any letter case, is shown as it
                    // stands. A null price then becomes an empty string in the H2 below. Car
                    // prices above 100000 are rewritten in lacs: the helper's result loses any
                    // ".00", gains the currency prefix and is followed by the lacs string. The
                    // preview's "1220000" takes this branch. Every other price uses the record's
                    // own formatted price.
                    val formattedPrice = if(adResult.price != null && !adResult.price!!.contains("call" , true)) {
                        if(adData.adType == AdType.CAR) {
                            if ((100000 < (adResult.price ?: "0").toDouble())) Util.getCurrency(context) + " " +  Util.getFormattedPrice(
                                Util.getPriceInLacsOrProperlyFormatted(adData.price.toLong() , context, 2)
                                    .replace(".00", "")
                            ).toString() + " ${stringResource(R.string.lacs)}"
                            else adData.fomattedPrice
                        } else adData.fomattedPrice   // Formatted price
                    } else {
                        adResult.price                                // call for price
                    }
                    H2(
                        text = formattedPrice ?: "",
                        modifier = Modifier.padding(start = 8.dp, end=8.dp , top = 4.dp, bottom = 4.dp),
                    )

                    // The struck-through original price and the red "OFF" badge appear only for
                    // accessory records whose discount label is not empty.
                    if (adData is UsedAccessorySearchResult && adData.discountLabel.isNotEmpty()) {
                        FlowRow (modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Dt(text = Util.getCurrency(context) + " " + StringUtils.getFormattedNumber(adData.originalPrice),
                                textDecoration = TextDecoration.LineThrough )

                            Dt(
                                text = "${(adData.discountLabel ?: "")} ${stringResource(R.string.lbl_off).uppercase()}",
                                color = AppTheme.colors.mainWhite,
                                modifier = Modifier
                                    .background(AppTheme.colors.errorPrimary, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 3.dp , vertical = 0.dp)

                                )
                        }
                    }
                    // A null city is shown as an empty line rather than being left out.
                    Dt(text=(adResult.city?: ""), modifier = Modifier.padding(start = 8.dp))
                    // Joins the attributes with " | ". A separator is added only when the builder
                    // already holds text, so the result never starts with one. Accessories show
                    // category and subcategory. Other ads show model year, mileage, engine type
                    // and, when applicable, auction grade. With the preview data the line is "2025
                    // | 100 | 1100".
                    val roleText = buildString {
                        if(adData is UsedAccessorySearchResult) {
                            //categories
                            if(!adData.category.isNullOrEmpty()) {
                                append(adData.category)

                            }
                            if(!(adData as UsedAccessorySearchResult).subcategory.isNullOrEmpty()) {
                                if (isNotBlank()) append(" | ")
                                append(adData.subcategory ?: "")
                            }
                        } else {
                            //model year
                            if (!adResult.modelYear.isNullOrBlank()) {
                                append(adResult.modelYear ?: "")
                            }
                            //mileage
                            if (!adResult.mileage.isNullOrBlank()) {
                                if (isNotBlank()) append(" | ")
                                append(adResult.mileage ?: "")
                            }
                            //engine type with first letter capitalized
                            if (!adResult.engineType.isNullOrBlank()) {
                                if (isNotBlank()) append(" | ")
                                val engineType = adResult.engineType ?: ""
                                // Only the first character is upper-cased, so "petrol" becomes
                                // "Petrol" and the rest of the string is unchanged. A value such
                                // as "1100" passes through as it is.
                                val capitalizedEngineType =
                                    if (engineType.isNotEmpty()) engineType[0].uppercaseChar() + engineType.substring(
                                        1
                                    ) else ""
                                append(capitalizedEngineType)
                            }
                            //auction grade
                            if (!adData.isAdPending && adResult.auctionSheetVerified == true) {
                                if (!adResult.auctionGrade.isNullOrBlank() && adResult.auctionGrade  !="--") {
                                    if (isNotBlank()) append(" | ")
                                    append(adResult.auctionGrade ?: "")
                                }
                            }
                        }
                    }
                    // The attribute line is limited to two lines, the same as the title.
                    Dt(text=roleText, modifier = Modifier
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp), 
                        maxLines=2)
                }
            }
        }
    }
}

/**
 * Preview that passes equal indices, so the card renders in its selected state with border and
 * icon. The price and car fields are filled in by hand.
 */
@Preview
@Composable
fun CarMelaMyAdCardPreview() {
    val adResult = AdResultThinVersionDTO()
    adResult.price="1220000"
    adResult.title="This is my car"
    adResult.modelYear="2025"
    adResult.mileage="100"
    adResult.engineType="1100"
    // The click handler does nothing, because the preview only needs the layout.
    CarMelaMyAdCard(adResult, {  }, 0, 0)
}
