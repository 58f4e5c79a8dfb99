/*
 * Emits up to three rating tags into a FlowRow, each followed by a 4dp spacer. The constructor
 * flags and ratings decide which tags appear.
 */
package com.melvazo.composeComponents.searchListing.views

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class VehicleSearchResultTags(
    private val managedByMelvaZo: Boolean,
    private val inspectionRating: Float?,
    private val isCertified: Boolean,
    private val auctionSheetRating: Float?,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        if (managedByMelvaZo) {
            ManagedByMelvaZoTag()
            Spacer(modifier = Modifier.width(4.dp))
        }
        // A non-null inspection rating yields exactly one tag, certified or inspected depending on
        // isCertified. A null rating shows neither tag, whatever isCertified is.
        if (inspectionRating != null) {
            if (isCertified) {
                CertifiedTag(inspectionRating = inspectionRating)
            } else {
                InspectedTag(inspectionRating = inspectionRating)
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The score is passed as Float text, so 4.5f shows as "4.5" and 4f as "4.0".
        if (auctionSheetRating != null) {
            AuctionSheetTag(
                auctionSheetScore = auctionSheetRating.toString()
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
