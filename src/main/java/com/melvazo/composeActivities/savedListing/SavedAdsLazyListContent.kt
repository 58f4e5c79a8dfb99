/*
 * Fills a lazy list with one SavedAdListingCard per saved ad. Each card is marked as seen,
 * contacted or new using AdsSeenDataHolder, and its save icon removes the ad through the view
 * model.
 */
package com.melvazo.composeActivities.savedListing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.melvazo.composeComponents.listing.SavedAdListingCard
import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.utils.Util

/**
 * Lazy list content that renders each entry of [vm.savedAdsList] as a [SavedAdListingCard].
 */
internal class SavedAdsLazyListContent(
    private val vm: SavedListingViewModel,
    private val context: Context,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val list = vm.savedAdsList
        // With key set to null, items are keyed by position, so removing an ad shifts the keys of
        // every ad after it.
        scope.itemsIndexed(
            items = list,
            key = null,
            contentType = { _, _ -> null },
            itemContent = { _, result ->
                val dataLoaded = AdsSeenDataHolder.isDataLoaded()
                val isAlreadySeen = if (dataLoaded) AdsSeenDataHolder.isAlreadySeen(result.adId) else false
                val isAlreadyContacted = if (dataLoaded) AdsSeenDataHolder.isAlreadyContacted(result.adId) else false
                val isNewAd = if (dataLoaded) {
                    // An ad counts as new only if Util.isNewAd accepts its creation time and it
                    // has been neither seen nor contacted.
                    Util.isNewAd(result.createdAt) && !isAlreadySeen && !isAlreadyContacted
                } else {
                    // Until the holder reports loaded data, all three flags stay false.
                    false
                }

                SavedAdListingCard(
                    adResult = result,
                    isSeenAd = isAlreadySeen,
                    isContactedAd = isAlreadyContacted,
                    isNewAd = isNewAd,
                    onSaveIconClick = { ad -> vm.removeSavedAds(ad, context) },
                )
            }
        )
    }
}
