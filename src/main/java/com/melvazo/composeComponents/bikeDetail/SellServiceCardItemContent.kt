/*
 * Lazy-list item content that renders a service card inviting the user to sell. The card's
 * heading, subtext and body come from string resources, and tapping it runs SellIntentAction with
 * the stored context.
 */
package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.ComposeServiceCard

class SellServiceCardItemContent(
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A fresh SellIntentAction is created on each composition. Card animation is off, and the
        // card is padded on three sides with no bottom gap.
        ComposeServiceCard(
            h1 = stringResource(R.string.lbl_sell_today),
            subtext = stringResource(R.string.normal_ad_card_text2),
            body = stringResource(R.string.lbl_post_ad_right_away),
            drawable = R.drawable.ic_service_card_sell_bike,
            clickListener = SellIntentAction(context),
            animation = false,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 0.dp
            )
        )
    }
}
