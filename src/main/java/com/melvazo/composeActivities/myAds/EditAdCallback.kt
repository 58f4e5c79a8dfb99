/*
 * Turns an edit action into a view model editAd call, using the context captured at construction.
 */
package com.melvazo.composeActivities.myAds

import android.content.Context
import com.melvazo.dto.productpages.AdResultThinVersionDTO

class EditAdCallback(private val vm: MyAdsViewModel, private val context: Context) : (AdResultThinVersionDTO?) -> Unit{
    override fun invoke(ad: AdResultThinVersionDTO?) {
        // The ad argument is ignored; selectedAd must be non-null at this point or the !! throws.
        vm.editAd(this.context, vm.selectedAd!!)
    }
}
