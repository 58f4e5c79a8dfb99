/*
 * Renders one lazy-list item of the bike detail screen as a class that implements the composable
 * `(LazyItemScope) -> Unit` type, so an instance can be passed wherever such an item body is
 * expected. Each time it composes, it reads the shared detail state, may show an activate button,
 * and then hands the status button to the view model.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.dto.UsedBikeSearchRecord

class AdStatusButtonContent(private val useBikeState: State<BikeDetailDataState>,private val usedBikesViewModel: UsedBikesViewModel): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {

        val state = useBikeState
        // The activate button appears only when both checks return true. A null response makes
        // both comparisons false, so the button is skipped.
        if (state.value.response?.isExceededLimit() == true && state.value.response?.numberIsVerified() == true){
            PrimaryButtonIcon(
                buttonText = stringResource(id = R.string.btn_activate_my_ad_text),
                Modifier.padding(start = 16.dp, end = 16.dp),
                true,
                0,
                R.drawable.ic_tick_svg,
                onClickListener =  TryActivateLimitExceededAd(usedBikesViewModel),
                true
            )
        }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(8.dp, 8.dp,16.dp,8.dp)
        ) {
            // The response must be a non-null UsedBikeSearchRecord at this point, or the cast
            // throws.
            usedBikesViewModel.ButtonOnAdStatus(state.value.response as UsedBikeSearchRecord)
        }
    }
}
