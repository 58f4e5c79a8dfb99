/*
 * Shows a medium-rectangle banner ad as a lazy-list item. It uses the ad unit from the loaded
 * response when one is set. Otherwise, including while the response is still null, it falls back
 * to the fixed accessories-detail unit.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.android.gms.ads.AdSize
import com.melvazo.core.components.general.LazyMobileAdsWidget
import com.melvazo.utils.AdUnitIds
import com.melvazo.viewModels.autostoreAdDetailViewModel.AutoStoreAdDetailViewModel

internal class AutoStoreDetailMRecAdItem(
    private val accesssoriesState: State<AutoStoreDetailStates>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        LazyMobileAdsWidget(
            adSize = AdSize.MEDIUM_RECTANGLE,
            adUnitId = accesssoriesState.value.response?.detailPageMRecAdUnitId
                ?: AdUnitIds.MELVAZO_MOBILEAPP_ACCESSORIES_DETAIL_MREC
        )
    }
}
