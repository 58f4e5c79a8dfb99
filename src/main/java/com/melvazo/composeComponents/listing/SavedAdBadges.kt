/*
 * Emits up to four badges for a saved ad, in this order: a free-shipping text pill, then the
 * managed, certified and auction-sheet logo images. It adds them to whatever layout the caller
 * supplies; SavedAdListingFlowRowContent calls it inside a FlowRow set to left-to-right direction.
 * Every check after the first casts the ad to MyAdsSearchResult, so callers must pass that
 * subtype.
 */
package com.melvazo.composeComponents.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.dto.AdResult
import com.melvazo.dto.MyAdsSearchResult

@Composable
internal fun SavedAdBadges(
    adResult: AdResult
) {
    if (adResult.shippingIsFree()) {
        // Modifier order matters here. The first 6dp start padding sits outside the background and
        // acts as a gap before the pill, while the later 4dp by 2dp padding sits inside it as the
        // pill's inset.
        Dt(
            stringResource(R.string.free_shipping),
            Modifier
                .padding(
                    start = 6
                        .dp
                )
                .background(
                    color = AppTheme.colors.backgroundPrimary,
                    shape = RoundedCornerShape(
                        size = 4
                            .dp
                    )
                )
                .padding(
                    horizontal = 4
                        .dp,
                    vertical = 2.dp
                ),
            AppTheme.colors.textPrimary
        )
    }
    if ((adResult as MyAdsSearchResult).isSellItForMeAd) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_managed_by_melvazo_logo_svg
            ),
            contentDescription = null,
            modifier = Modifier.padding(
                top = 1.dp
            )
        )
    }
    // This badge needs both the flag and a certifiedSlug containing "certified", matched
    // case-sensitively; either one alone shows nothing.
    if ((adResult as MyAdsSearchResult).isMelvaZoCertified &&
        (adResult as MyAdsSearchResult).certifiedSlug
            .contains("certified")
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_certified_logo_svg
            ),
            contentDescription = null
        )
    }
    if ((adResult as MyAdsSearchResult).isAuctionSheetVerified) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_auction_sheet_logo_svg
            ),
            contentDescription = null
        )
    }
}
