/*
 * Callback that ignores its UsedCarSearchRecord argument and works entirely from the view model's
 * selectedAd.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.dto.search.OfferDto
import com.melvazo.methods.NavigationMediator

// Opens the full offers list only when the selected ad has received offers.
internal class ShowOffers(private val vm: MyAdsViewModel, private val context: Context) :
    Function1<UsedCarSearchRecord?, Unit> {
    override fun invoke(p1: UsedCarSearchRecord?) {
        // A null selectedAd or a null Offers_count counts as 0, so navigation is skipped rather
        // than failing.
        if ((vm.selectedAd?.Offers_count ?: 0) > 0)
            // A new UsedCarSearchRecord is built from selectedAd twice: once for offers, which
            // must be an ArrayList at runtime for the cast, and once for max_offer, which is
            // passed as a string.
            NavigationMediator.navigateToSifmAllOffers(
                context,
                UsedCarSearchRecord(vm.selectedAd).offers as ArrayList<OfferDto>,
                UsedCarSearchRecord(vm.selectedAd).max_offer.toString()
            )
    }
}
