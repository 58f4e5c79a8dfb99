/*
 * Shows a service card offering to feature the listing. It appears only once a listing response
 * has loaded and isFeaturedRequest() on it returns false.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.ComposeServiceCard

@Composable
fun LazyItemScope.FeaturedServiceItem(
    onFeaturedClicked: () -> Unit,
    useBikeState: State<UsedBikeDetailState>
) {
    // This local shadows the State parameter, so later lines read the value bikeDetailState
    // returns, not the State itself.
    val useBikeState = bikeDetailState(useBikeState)
    val response = useBikeState.response
    // If the response is null or isFeaturedRequest() is true, the item emits nothing and takes no
    // space in the list.
    if (response != null && !response.isFeaturedRequest()) {
        val featuredService = stringResource(R.string.get_your_ad_featured)
        val featuredServiceText = stringResource(R.string.lbl_feature_service_card_subtext)
        val featuredButtonText = stringResource(R.string.feature_my_ad)
        ComposeServiceCard(
            h1 = featuredService,
            subtext = featuredServiceText,
            body = featuredButtonText,
            drawable = R.drawable.ic_service_card_feature,
            clickListener = { onFeaturedClicked() },
            false,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 8.dp)
        )
    }

}
