/*
 * Renders the seller block of an ad detail screen: an avatar or dealer logo with an optional
 * verified badge, the seller name, a visit button, a member-since line, a star rating for buy-now
 * ads and, outside dealer display, a row of verification icons. SellerDetail reads everything from
 * one AdResult. One test, showInforForDealer(), picks dealer or personal fields for the image and
 * name, and also decides whether the verification row appears. Navigation is left to the caller,
 * which receives the ad's urlSlug through onClick. VerificationIconsAutostore is a stateless row
 * that SellerDetail feeds with three nullable flags from adOwnerDetail.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.melvazo.R
import com.melvazo.core.components.buttons.TertiaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.DisplayText
import com.melvazo.core.typography.Dt
import com.melvazo.dto.AdResult

/**
 * Holds no state and recomposes from currentAd alone. The only event it raises is onClick from the
 * visit button.
 */
@Composable
fun SellerDetail(
    currentAd: AdResult,
    onClick: (String) -> Unit
) {


    // Background comes before padding, so the secondary colour also fills the padded area. The
    // padding arguments are start 16, top 12, end 16, bottom 16.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.backgroundSecondary)
            .padding(16.dp, 12.dp, 16.dp, 16.dp)
            .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment =
            Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Stacks the avatar and its badge. The 12dp end padding sits outside the content area,
            // so the badge's BottomEnd is the avatar's right edge, not the gap.
            Box(
                modifier = Modifier
                    .padding(end = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // Uses the same dealer-or-personal choice as the name below, so logo and name
                // always come from the same source. The error drawable on the request covers
                // failed or missing URLs.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(
                        if (currentAd.showInforForDealer()) {
                            currentAd.adOwnerDetail.dealerLogo
                        } else {
                            currentAd.adOwnerDetail.avatar
                        }
                    )
                    .error(R.drawable.no_image_small)
                    .build()

                // A 40dp corner radius on a 60dp square is more than half its side, so the clip
                // renders as a circle. FillBounds stretches the image to 60×60 without keeping its
                // aspect ratio. While loading, a spinner is shown; on failure, the error slot
                // draws no_image_small again.
                SubcomposeAsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(60.dp)
                        .clip(RoundedCornerShape(40.dp)),
                    loading = {
                        CircularProgressIndicator()
                    },
                    error = {
                        Image(
                            painter = painterResource(R.drawable.no_image_small),
                            contentDescription = ""
                        )
                    },
                    contentScale = ContentScale.FillBounds
                )

                // Comparing with true means only an explicit true shows the badge; false hides it,
                // and so would null.
                if (currentAd.sellerVerified == true) {
                    // The badge is pinned to the bottom-end of the 60dp avatar, then shifted 6dp
                    // right and 3dp up. Offset does not change layout, so the badge overlaps the
                    // avatar edge without moving the text column.
                    Icon(
                        painter = painterResource(R.drawable.ic_verified),
                        contentDescription = "Verified",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.BottomEnd)
                            .offset(x = 6.dp, y = (-3).dp),
                        tint = Color(0xFF1877F2)
                    )
                }
            }
            // Text column to the right of the avatar. The name row, member-since line, optional
            // rating and optional verification row stack top-down in that order.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name whatever width the button leaves. A long name
                    // therefore ellipsizes on one line instead of pushing the button out of the
                    // row.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        DisplayText(
                            if (currentAd.showInforForDealer()) currentAd.adOwnerDetail.dealerName else currentAd.adOwnerDetail.displayName,
                            color = AppTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Buy-now ads get the visit_store label; all other ads get visit_seller.
                    TertiaryButton(
                        stringResource(if (currentAd.isBuyNowAd) R.string.visit_store else R.string.visit_seller),
                        fontSize = 12,
                        modifier = Modifier.padding(start = 8.dp),
                        onClickListener = {
                            if (!currentAd.adOwnerDetail.username.equals("N/A", true)) {
                                onClick.invoke(currentAd.urlSlug)
                            }
                        }
                    )

                }
                // Forces left-to-right layout for this line only, so the label and the
                // member-since value keep their order even when the app runs in a right-to-left
                // locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Dt(
                        stringResource(R.string.member_since_text) + " " + currentAd.adOwnerDetail.memberSince,
                        modifier = Modifier.padding(top = 8.dp),
                        color = AppTheme.colors.textSecondary
                    )
                }
                // The rating row needs both a buy-now ad and a rating other than exactly 0f. An
                // unrated seller shows no stars rather than "0.0/5".
                if (currentAd.isBuyNowAd) {
                    if (currentAd.adOwnerDetail != null && currentAd.adOwnerDetail.sellerRating != 0f) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Formats to one decimal, e.g. 4.0 becomes "4.0/5". String.format uses
                            // the default locale, so some locales print a comma, e.g. "4,0/5".
                            Dt(
                                "${String.format("%.1f", currentAd.adOwnerDetail.sellerRating).trim()}/5",
                                modifier = Modifier.padding(end = 12.dp),
                                color = AppTheme.colors.textPrimary
                            )
                            // Display only: both callbacks are no-ops, so taps do not change the
                            // shown value. The 0f fallback only applies if adOwnerDetail is null.
                            RatingBar(
                                value = currentAd.adOwnerDetail?.sellerRating ?: 0f,
                                style = RatingBarStyle.Fill(
                                    activeColor = Color(0xFFFFD700),
                                    inActiveColor = Color(0xFF878787)
                                ),
                                onValueChange = {},
                                onRatingChanged = {},
                                size = 12.dp,
                                spaceBetween = 1.dp
                            )
                        }
                    }
                }
                // Personal-seller display only. The dealer branch shows logo and dealer name but
                // no verification row.
                if (!currentAd.showInforForDealer()) {
                    VerificationIconsAutostore(
                        currentAd.adOwnerDetail.isMobileVerified,
                        currentAd.adOwnerDetail.isEmailVerified,
                        currentAd.adOwnerDetail.isFacebookVerified
                    )
                }
            }

        }
    }
}

/**
 * Always draws phone, email and Facebook icons in that fixed order. Each icon gets a small tick
 * badge only when its flag is exactly true; false and null render the same.
 */
@Composable
fun VerificationIconsAutostore(
    mobileVerified: Boolean?,
    emailVerified: Boolean?,
    facebookVerified: Boolean?
) {
    // wrapContentWidth keeps the row as narrow as its three icons. The 8dp top and bottom padding
    // space it from the member-since line above.
    Row(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The Box lets the tick overlay the 13dp icon. The tick is aligned bottom-end, then pushed
        // 3dp right and 3dp down, so it hangs past the icon's corner.
        Box(contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(R.drawable.ic_mob_svg),
                contentDescription = "Phone Verified",
                modifier = Modifier
                    .size(13.dp)
                    .background(Color.Transparent),
                tint = AppTheme.colors.textPrimary
            )
            if (mobileVerified == true) {
                // Background is applied before padding, so a 9dp circle in the screen's secondary
                // colour sits behind the tick. The 0.5dp padding leaves a thin ring that separates
                // the tick from the icon underneath.
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(9.dp)
                        .align(Alignment.BottomEnd)
                        .offset(3.dp, 3.dp)
                        .background(AppTheme.colors.backgroundSecondary, CircleShape)
                        .padding(0.5.dp),
                    tint = Color(0xFF1877F2)
                )
            }
        }

        // The 9dp start padding is the gap between icons. The phone box has none, so the row
        // starts flush.
        Box(modifier = Modifier.padding(start = 9.dp), contentAlignment = Alignment.TopStart) {

            // Unlike the phone icon, the description here switches with the flag, so accessibility
            // services report whether email is verified.
            Icon(
                painter = painterResource(R.drawable.ic_email_svg),
                contentDescription = if (emailVerified == true) "Email Verified" else "Email Not Verified",
                modifier = Modifier
                    .size(13.dp)
                    .background(Color.Transparent),
                tint = AppTheme.colors.textPrimary
            )
            if (emailVerified == true) {
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(9.dp)
                        .align(Alignment.BottomEnd)
                        .offset(3.dp, 3.dp)
                        .background(AppTheme.colors.backgroundSecondary, CircleShape)
                        .padding(0.5.dp),
                    tint = Color(0xFF1877F2)
                )
            }
        }

        Box(modifier = Modifier.padding(start = 9.dp), contentAlignment = Alignment.TopStart) {

            // Follows the email pattern: the description reflects the flag, and the tick below
            // uses the same size, offset and ring.
            Icon(
                painter = painterResource(R.drawable.ic_fb_svg),
                contentDescription = if (facebookVerified == true) "Facebook Verified" else "Facebook Not Verified",
                modifier = Modifier
                    .size(13.dp)
                    .background(Color.Transparent),
                tint = AppTheme.colors.textPrimary
            )
            if (facebookVerified == true) {
                Icon(
                    painter = painterResource(R.drawable.ic_verified),
                    contentDescription = "Verified",
                    modifier = Modifier
                        .size(9.dp)
                        .align(Alignment.BottomEnd)
                        .offset(3.dp, 3.dp)
                        .background(AppTheme.colors.backgroundSecondary, CircleShape)
                        .padding(0.5.dp),
                    tint = Color(0xFF1877F2)
                )
            }
        }
    }
}
