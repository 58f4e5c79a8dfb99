/*
 * Sets the seen flag on a cached ad entry, but only after the holder has loaded its data.
 */
package com.melvazo.viewModels

import com.melvazo.dataholder.AdsSeenDataHolder
import com.melvazo.utils.AdsSeenDetail

class MarkAdSeenAction(
  private val  adId: Int,
) {
    suspend operator fun invoke() {
        if(AdsSeenDataHolder.isDataLoaded()) {
            // This check guards the non-null assertion on the lookup below.
            if(AdsSeenDataHolder.contains(adId)) {
               (AdsSeenDataHolder.adsSeenList[adId]!! as AdsSeenDetail).isSeen = true
            }
        }
    }
}
