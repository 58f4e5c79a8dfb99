/*
 * Builds the header block of an autostore ad detail screen from a `UsedAccessorySearchResult` and
 * its `ReviewsAndRatingsDTO`. It stacks several parts from top to bottom: an optional promotion
 * tag, a category path shown only on the signed-in user's own ads, the title, a rating and
 * sold-count row, a price row with badges, and a location row shown only for ads that are not
 * buy-now. It keeps no state of its own and recomposes straight from the two inputs. The current
 * layout direction is read once at the start and only changes how the struck-through old price is
 * shown.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.composeComponents.autostore.reverseBySpace
import com.melvazo.composeComponents.autostoreAdDetail.widgets.PromotionTag
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.DisplayText
import com.melvazo.core.typography.LargeText
import com.melvazo.core.typography.SmallText
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO

@Composable
fun AutostoreAdDetailTitle(
    adListing: UsedAccessorySearchResult,
    rating: ReviewsAndRatingsDTO
) {
    // Read from the surrounding composition before the location block below forces Ltr, so that
    // override never changes this value.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Column(
        modifier = Modifier.background(AppTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The promotion tag appears only when `tag` is both non-null and non-empty.
            if (!adListing.tag.isNullOrEmpty()) {
                adListing.tag?.let { PromotionTag(text = it, modifier = Modifier.padding(top = 12.dp)) }
            }

            if (adListing.isLoggedInUserAd) {
                // The path is built by appending text. For example, category "Wheels" with
                // subcategory "Rims" gives "Wheels / Rims", a subcategory alone gives " / Rims",
                // and with both missing the string stays blank and no text is drawn.
                var categoryDisplayString = ""

                if (!adListing.category.isNullOrEmpty())
                    categoryDisplayString += adListing.category.toString()

                if (!adListing.subcategory.isNullOrEmpty())
                    categoryDisplayString += " / " + adListing.subcategory

                if (categoryDisplayString.isNotBlank())
                    Dt(
                        text = categoryDisplayString,
                        modifier = Modifier.padding(top = 12.dp),
                        color = AppTheme.colors.textSecondary
                    )
            }

            // A null title is drawn as an empty string, so the title slot and its top padding are
            // always present.
            DisplayText(
                text = adListing.title ?: "",
                modifier = Modifier.padding(top = 12.dp),
                color = AppTheme.colors.textPrimary
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(AppTheme.colors.backgroundSecondary),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Filled and unfilled star colours for the rating bar below.
                val ratingColor = Color(0xFFFFD700)
                val unfilled = Color(0xFF878787)

                // Stars and review count appear only when at least one product feedback exists,
                // whatever `averageRating` or `totalCount` hold.
                if (rating.productFeedbacks.isNotEmpty()) {
                    RatingBar(
                        value = rating.averageRating.toFloat(),
                        style = RatingBarStyle.Fill(ratingColor, unfilled),
                        size = 12.dp,
                        spaceBetween = 4.dp,
                        isIndicator = false,
                        onRatingChanged = {},
                        onValueChange = {})

                    // For example, a `totalCount` of 12 is shown as " (12)" after the stars.
                    Dt(
                        modifier = Modifier.padding(start = 6.dp),
                        text = " (${rating.totalCount})",
                        color = AppTheme.colors.textSecondary
                    )
                }

                // The sold count appears only when it is positive. The " | " separator is added
                // only if the rating part was drawn just before it, so the row never starts with a
                // separator.
                if (adListing.soldCount > 0) {
                    if (rating.productFeedbacks.isNotEmpty()) {
                        Dt(text = " | ", color = AppTheme.colors.textSecondary)
                    }
                    // The count, a space and the localized `sold` string. For example, 30 gives
                    // "30 " followed by that string.
                    Dt(
                        text = adListing.soldCount.toString() + " " + stringResource(R.string.sold),
                        color = AppTheme.colors.textSecondary
                    )
                }
            }

            Row(
                modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The formatted price is always shown, for every kind of ad.
                LargeText(text = adListing.fomattedPrice, color = AppTheme.colors.textPrimary)

                // The struck-through old price appears only for buy-now ads where
                // `containsOldPrice()` is true. In RTL the label goes through `reverseBySpace`
                // first.
                if (adListing.isBuyNowAd && adListing.containsOldPrice()) {
                    Dt(
                        modifier = Modifier.padding(start = 4.dp),
                        text = if (isRtl) reverseBySpace(adListing.oldPriceLabel!!) else adListing.oldPriceLabel!!,
                        color = AppTheme.colors.textSecondary,
                        textDecoration = TextDecoration.LineThrough
                    )
                }

                // This nested row fills the width left over after the prices and pushes the
                // discount and shipping badges to the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The discount badge needs both a buy-now ad and a discount that is non-zero
                    // after conversion with `toInt()`.
                    if (adListing.discount.toInt() != 0 && adListing.isBuyNowAd) {
                        Box(
                            modifier = Modifier
                                .background(
                                    AppTheme.colors.errorPrimary,
                                    RoundedCornerShape(AppTheme.cornerRadius.small)
                                )
                                .height(16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The badge text is `discountLabel`, then a space, then the localized
                            // `lbl_off` string.
                            SmallText(
                                text = "${adListing.discountLabel} ${stringResource(R.string.lbl_off)}",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(2.dp)
                                    .height(16.dp),
                                color = AppTheme.colors.mainWhite,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    // Every buy-now ad gets a shipping badge. It uses success colours with a white
                    // tint by default, and switches to the information background with primary
                    // text colour when `shippingCost` is non-zero.
                    if (adListing.isBuyNowAd) {
                        var tint: Color
                        var bg: Color
                        tint = AppTheme.colors.mainWhite
                        bg = AppTheme.colors.successPrimary

                        if (adListing.shippingCost != 0) {
                            bg = AppTheme.colors.informationSecondary
                            tint = AppTheme.colors.textPrimary
                        }

                        // This fixed gap comes before the shipping badge even when no discount
                        // badge is drawn.
                        Spacer(Modifier.width(12.dp))

                        Row(
                            modifier = Modifier
                                .background(
                                    bg,
                                    RoundedCornerShape(
                                        AppTheme.cornerRadius.small
                                    )
                                )
                                .padding(start = 2.dp, end = 2.dp)
                                .height(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_shipping_truck),
                                contentDescription = "",
                                colorFilter = ColorFilter.tint(tint)
                            )
                            // The label comes from `shippingIsFree()`, which is a separate check
                            // from the `shippingCost` test that picks the colours. The leading
                            // space separates it from the truck icon.
                            SmallText(
                                text = if (adListing.shippingIsFree()) " ${stringResource(R.string.lbl_free)}" else " ${adListing.shippingCostLabel}",
                                color = tint
                            )
                        }
                    }
                }
            }

            // The location row appears only for ads that are not buy-now, so an ad shows either
            // the shipping badge or the location, never both.
            if (!adListing.isBuyNowAd) {
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pin icon is shown when at least one of area or city is present according
                    // to `ValueVerificationHelper`.
                    if (!ValueVerificationHelper.isValueMissing(adListing.cityArea) || !ValueVerificationHelper.isValueMissing(adListing.cityName)) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_svg),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .size(9.dp, 11.25.dp),
                            colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary)
                        )
                    }

                    // Area and city are always laid out left to right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The area carries its own ", " suffix. For example, "Downtown" and
                            // "Springfield" render as "Downtown, Springfield".
                            if (!ValueVerificationHelper.isValueMissing(adListing.cityArea)) {
                                Dt(
                                    text = "${adListing.cityArea}, ",
                                    color = AppTheme.colors.textSecondary
                                )
                            }
                            // The city is drawn after the area and is checked on its own, so
                            // either part can appear alone.
                            if (!ValueVerificationHelper.isValueMissing(adListing.cityName)) {
                                Dt(
                                    text = adListing.cityName,
                                    color = AppTheme.colors.textSecondary
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
