/*
 * Builds the body of a flow row for a vehicle search card. It shows up to three tags in a fixed
 * order, and each tag is followed by a 4 dp spacer.
 */
package com.melvazo.composeComponents.searchListing

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Tag row of the card: managed, certified/inspected and auction sheet tags
@OptIn(ExperimentalLayoutApi::class)
fun VehicleSearchResultCardFlowRowContent(
    managedByMelvaZo: Boolean,
    inspectionRating: Float?,
    isCertified: Boolean,
    auctionSheetRating: Float?
): @Composable FlowRowScope.() -> Unit {
    // Example: managed true, no inspection rating and an auction rating of 4.5f give the managed
    // tag, a spacer, the auction tag and a spacer, so the last tag shown also gets a trailing
    // spacer.
    return {
        if (managedByMelvaZo) {
            ManagedByMelvaZoTag()
            Spacer(modifier = Modifier.width(4.dp))
        }
        if (inspectionRating != null) {
            // isCertified is ignored when there is no inspection rating, and the certified and
            // inspected tags never appear together.
            if (isCertified) {
                CertifiedTag(inspectionRating)
            } else {
                InspectedTag(inspectionRating)
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        if (auctionSheetRating != null) {
            // Float.toString renders 4f as "4.0", so whole ratings keep a trailing ".0".
            AuctionSheetTag(auctionSheetRating.toString())
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
