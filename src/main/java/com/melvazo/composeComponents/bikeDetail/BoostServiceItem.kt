/*
 * Renders a fixed boost service card inside a lazy list; nothing in it depends on listing state.
 */
package com.melvazo.composeComponents.bikeDetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.core.components.general.ComposeServiceCard

@Composable
fun LazyItemScope.BoostServiceItem(
    onBoostClicked: () -> Unit,
) {
    // All three card texts come from string resources, so they follow the device locale.
    val boostServiceTitle = stringResource(R.string.boost_your_ad_lbl)
    val boostServiceSubTitle = stringResource(R.string.move_your_ad_higher_in)
    val boostServiceButtonText = stringResource(R.string.take_me_to_top_boost_now)
    ComposeServiceCard(
        h1 = boostServiceTitle,
        subtext = boostServiceSubTitle,
        body = boostServiceButtonText,
        drawable = R.drawable.img_boost_new,
        clickListener = { onBoostClicked() },
        false,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp)
    )
}
