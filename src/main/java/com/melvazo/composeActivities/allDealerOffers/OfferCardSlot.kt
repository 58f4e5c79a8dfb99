/*
 * Defines a composable slot that renders one offer card from a default-constructed OfferDto.
 */
package com.melvazo.composeActivities.allDealerOffers

import androidx.compose.runtime.Composable
import com.melvazo.dto.search.OfferDto

val OfferCardSlot : @Composable () -> Unit = {
    OfferCardItem(
        offer = OfferDto()
    )
}
