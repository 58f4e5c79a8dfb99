/*
 * Lazy-list item content that renders the seller section of a bike ad. It reads the current
 * response once per composition and passes the owner's details to SellerDetailsLayout. It also
 * wires up two callbacks, one for showing the owner's profile and ads and one for reporting the
 * ad, and both read the state again when clicked.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import unnamed.SellerDetailsLayout

class SellerDetailsItemContent(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val useBikeState: State<UsedBikeUiState>,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        val response = useBikeValue(useBikeState).response

        // Every field tolerates a missing response or owner; the last falls back to false
        // if either is absent.
        SellerDetailsLayout(
            ShowUserProfileAction(usedBikesViewModel, useBikeState),
            ReportAdAction(context,useBikeState),
            response?.adOwnerDetail?.displayName ?: response?.adOwnerDetail?.dealerName,
            response?.adOwnerDetail?.memberSince,
            response?.adOwnerDetail?.dealershipAddress,
            response?.adOwnerDetail?.dealershipTimings,
            response?.adOwnerDetail?.dealerLogo,
            response?.adOwnerDetail?.isMobileVerified,
            response?.adOwnerDetail?.isEmailVerified,
            response?.adOwnerDetail?.isFacebookVerified,
            response?.adOwnerDetail?.avatar,
            response?.isDealershipVerified,
            response?.adOwnerDetail?.isDealerUser ?: false
        )
    }
}
