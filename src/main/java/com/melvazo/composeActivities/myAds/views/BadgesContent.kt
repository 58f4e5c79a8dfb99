/*
 * Draws up to three badge images for an ad, in a fixed order: the managed-by logo, then the
 * certified logo, then the auction sheet logo. Each image is shown or skipped on its own
 * condition, so any combination can appear.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class BadgesContent(
    private val adData: AdResult,
    private val adResult: AdResultThinVersionDTO
) {
    @Composable
    operator fun invoke() {
        // adData must be a UsedCarSearchRecord; any other AdResult type makes the cast throw. The
        // managed logo needs both flags true, so an inactive sell-it-for-me ad gets no badge.
        if ((adData as UsedCarSearchRecord).isSellItForMeAd && adData.isAdActive) {
            Image(
                painter = painterResource(R.drawable.ic_managed_by_melvazo_logo_svg),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp)
            )
        }
        // A null slug shows nothing. The test is a case-sensitive substring match, so any slug
        // containing "certified" in lowercase qualifies.
        adResult.certifiedSlug?.let {
            if (it.contains("certified")) {
                Image(
                    painter = painterResource(R.drawable.ic_certified_logo_svg),
                    contentDescription = null,
                )
            }
        }
        if ((adData as UsedCarSearchRecord).isAuctionSheetVerified) {
            Image(
                painter = painterResource(R.drawable.ic_auction_sheet_logo_svg),
                contentDescription = null,
            )
        }
    }
}
