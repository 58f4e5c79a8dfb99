/*
 * Reads a list of offers and a maximum-offer string from the launching intent and shows them with
 * AllOffersScreen inside the app theme. Both values stay null when their extras are absent, and
 * the screen receives them as they are.
 */
package com.melvazo.composeActivities.allDealerOffers

import android.os.Bundle
import androidx.activity.compose.setContent
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.search.OfferDto
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(com.melvazo.activities.base.ComposeBaseActivity::class)
class SIFMAllOffersActivity: Hilt_SIFMAllOffersActivity() {
    var offerDtoList : ArrayList<OfferDto>? = null
    var maxOffer : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extractExtras()

        // The as? cast yields null when the extra is missing or is not an ArrayList, but the
        // OfferDto element type is not checked at runtime.
        offerDtoList = intent.getSerializableExtra("FILTERS_DTO") as? ArrayList<OfferDto>?
        maxOffer = intent.getStringExtra("Max_offer")

        setContent {
            // Only the current value of getDarkTheme() is passed to AppTheme.
            AppTheme(darkTheme = getDarkTheme().value) {
                AllOffersScreen(
                    offersList = offerDtoList,
                    maxOffer = maxOffer
                )
            }
        }
    }
}
