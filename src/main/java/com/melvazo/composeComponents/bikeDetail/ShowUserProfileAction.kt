/*
 * A click callback that asks the view model to show the ad owner's profile and ads. It uses the
 * response's urlSlug, which is null when there is no response, and always passes true.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

class ShowUserProfileAction(
    private val usedBikesViewModel: UsedBikesViewModel,
    private val useBikeState: State<UsedBikeUiState>
) : () -> Unit {

    override fun invoke() {
        usedBikesViewModel.showUserProfileAndAds(
            useBikeValue(useBikeState).response?.urlSlug,
            true
        )
    }
}
