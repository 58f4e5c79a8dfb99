/*
 * Defines a lazy-list item slot that shows the current-offers heading and its description, both
 * read from string resources so they follow the app's locale.
 */
package com.melvazo.composeActivities.allDealerOffers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melvazo.R

val OffersHeadingSlot : @Composable LazyItemScope.() -> Unit = {
    OfferHeading(
        heading = stringResource(id = R.string.lbl_current_offers_heading),
        description = stringResource(id = R.string.lbl_our_experts)
    )
}
