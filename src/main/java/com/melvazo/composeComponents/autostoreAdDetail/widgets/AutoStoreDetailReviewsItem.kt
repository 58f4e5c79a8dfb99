/*
 * Lazy-list item for buy-now ads viewed by someone other than their owner. It draws customer
 * reviews, a 320x100 banner ad, trust badges and spacing, and draws nothing otherwise. Taps on
 * review images go to AutoStoreDetailReviewsClick.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.melvazo.composeComponents.autostoreAdDetail.CustomerReviews
import com.melvazo.composeComponents.autostoreAdDetail.TrustFactorBadges
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.dto.accessories.ReviewsAndRatingsDTO
import com.melvazo.utils.AdUnitIds
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

class AutoStoreDetailReviewsItem(
    private val accessoriesViewModel: AutoStoreAdDetailViewModel,
    private val accesssoriesState: State<AutoStoreDetailStates>,
    private val context: Context
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // All three parts must hold: a response exists, isBuyNowAd is exactly true, and
        // isLoggedInUserAd is exactly false. A null flag fails either comparison.
        if (accesssoriesState.value.response != null && accesssoriesState.value.response?.isBuyNowAd == true && accesssoriesState.value.response?.isLoggedInUserAd == false) {
            // The reviews value is cast to ReviewsAndRatingsDTO, so a null or any other type
            // throws here.
            CustomerReviews(
                accessoriesViewModel.reviews.value as ReviewsAndRatingsDTO,
                accesssoriesState.value.response!!.adId,
                AutoStoreDetailReviewsClick(context, accesssoriesState)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Uses the response's own banner unit ID when present, and otherwise the homepage
            // autoparts banner ID.
            LazyMobileAdsWidget(
                AdSize(320, 100),
                accesssoriesState.value.response?.detailPageStandardBannerAdUnitId
                    ?: AdUnitIds.MELVAZO_HOMEPAGE_AUTOPARTS_BANNER
            )
            TrustFactorBadges()
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
