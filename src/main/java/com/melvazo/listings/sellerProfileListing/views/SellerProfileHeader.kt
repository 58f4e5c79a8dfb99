/*
 * Builds the header of a seller's profile screen in Jetpack Compose from one UserProfileDetail. A
 * top row shows a circular avatar beside the seller's name, location, an optional member-since
 * line and the verification flags. Below it, address and opening-time rows appear only when those
 * fields hold real text, and a closing heading names the seller whose ads follow. The preview
 * function feeds a filled sample profile through the same composable.
 */
package com.melvazo.listings.sellerProfileListing.views

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.general.IconWithText
import com.melvazo.core.components.general.RemoteImage
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.H2
import com.melvazo.core.typography.Para
import com.melvazo.dto.UserProfileDetail

import unnamed.VerificationIcons

@Composable
fun SellerProfileHeader(userProfile: UserProfileDetail) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The picture falls back from owner picture to dealer logo to an empty string.
            // Clipping before sizing gives a 96dp circle.
            RemoteImage(
                url = userProfile.adOwnerPicture ?: userProfile.dealerLogo ?: "",
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(96.dp)
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Dealer name wins over display name. The closing heading makes the same choice,
                // so both always show the same name.
                H2(text = userProfile.dealerName ?: userProfile.displayName)
                // An empty or null city becomes the localized all-cities text, and the country is
                // appended with a comma only when non-null. For example, "Lahore" with "Pakistan"
                // gives "Lahore, Pakistan", while a null city with a null country gives just the
                // all-cities text.
                Para(
                    text =
                    (if (userProfile.city.isNullOrEmpty()) stringResource(R.string.all_cities) else userProfile.city) + (if (userProfile.country != null) ", ${userProfile.country}" else ""),
                    modifier = Modifier.padding(top = 4.dp)
                )
                // When memberSince is null the whole line is skipped, so no empty 4dp-padded row
                // is left behind.
                if (userProfile.memberSince != null)
                    Para(
                        text = stringResource(R.string.member_since_text) + " " + userProfile.memberSince,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                // The flags are passed positionally in the order mobile, email, Facebook, followed
                // by the number 8.
                VerificationIcons(
                    userProfile.isMobileVerified,
                    userProfile.isEmailVerified,
                    userProfile.isFacebookVerified,
                    8
                )
            }
        }
        // "n/a" is treated as a missing value
        if (!userProfile.dealershipAddress.isNullOrEmpty() && !userProfile.dealershipAddress.equals(
                "n/a",
                true
            )
        )
            // This row has 6dp bottom padding and the timings row has 6dp top padding, so when
            // both show they sit 12dp apart.
            IconWithText(
                iconResourceID = R.drawable.ic_location_svg,
                iconWidth = 12.dp,
                iconHeight = 15.dp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 6.dp
                )
            ) {
                Dt(text = userProfile.dealershipAddress)
            }
        // The same missing-value rule as for the address applies here. The true argument makes the
        // comparison case-insensitive, so "N/A" also hides the row.
        if (!userProfile.dealershipTimings.isNullOrEmpty() && !userProfile.dealershipTimings.equals(
                "n/a",
                true
            )
        )
            IconWithText(
                iconResourceID = R.drawable.ic_time_svg,
                iconWidth = 13.dp,
                iconHeight = 13.dp,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 6.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
            ) {
                Dt(text = userProfile.dealershipTimings)
            }
        // The ads_posted_by string resource is formatted with the same name that is shown at the
        // top.
        H2(
            stringResource(
                R.string.ads_posted_by,
                userProfile.dealerName ?: userProfile.displayName
            ),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
        )
    }
}

/**
 * The preview forces light mode, so isSystemInDarkTheme inside it yields the light AppTheme.
 */
@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun _previewSellerProfileHeader() {
    AppTheme(darkTheme = isSystemInDarkTheme()) {
        SellerProfileHeader(
            UserProfileDetail().apply {
                dealerLogo =
                    "https://static.example/system/dealerships/dealers/thumb/sample.jpg"
                isMobileVerified = false
                displayName = "Testing"
                isEmailVerified = true
                isFacebookVerified = false
                city = "Lahore"
                country = "Pakistan"
                memberSince = "Jul 10, 2018"
                dealershipAddress = "123 Shimla Pahari kana kacha Lahore, Pakistan"
                dealershipTimings = "asdasdasd tyy"
            })
    }
}
