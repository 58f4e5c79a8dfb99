/*
 * Renders the status section of an ad detail list item: a full-width column on the secondary
 * background that holds one status widget, chosen by an integer code fixed at construction. The
 * code is compared against constants of AdDetailMainContentAdapterVariantA. Only the featured-till
 * case reads the shared accessories state, and that case needs a loaded response.
 */
package com.melvazo.composeComponents.autostoreAdDetail.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvazo.composeComponents.autostoreAdDetail.AccessoriesState
import com.melvazo.composeComponents.autostoreAdDetail.FeatureRequestSent
import com.melvazo.composeComponents.autostoreAdDetail.FeaturedTill
import com.melvazo.composeComponents.autostoreAdDetail.LimitExceed
import com.melvazo.composeComponents.autostoreAdDetail.PendingAd
import com.melvazo.composeComponents.autostoreAdDetail.VerfifyNumber
import com.melvazo.core.theme.AppTheme
import com.melvazo.detailpage.variants.a.adapters.AdDetailMainContentAdapterVariantA

internal class AdStatusContent(
    private val adStatusBasedAction: Int,
    private val accesssoriesState: State<AccessoriesState>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A code of -1 leaves the column empty but still drawn with its background. Any other
            // code that matches none of the branches below gives the same result, because the when
            // has no else branch.
            if (adStatusBasedAction != -1) {
                when (adStatusBasedAction) {
                    AdDetailMainContentAdapterVariantA.AD_PENDING_FIX_UI -> PendingAd()
                    AdDetailMainContentAdapterVariantA.VERIFY_NUMBER_ERROR_VIEW -> VerfifyNumber()
                    AdDetailMainContentAdapterVariantA.LIMIT_EXCEED_VIEW -> LimitExceed()
                    // Reading accesssoriesState.value here makes the item recompose when the state
                    // changes. The !! throws if no response has loaded, so this code must only be
                    // used once a response exists.
                    AdDetailMainContentAdapterVariantA.FEATURED_TILL_VIEW -> FeaturedTill(
                        accesssoriesState.value.response!!
                            .featuredTill
                    )

                    AdDetailMainContentAdapterVariantA.FEATURE_REQUEST_SENT -> FeatureRequestSent()
                }
            }
        }
    }
}
