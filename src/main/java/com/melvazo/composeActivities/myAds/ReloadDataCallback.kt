/*
 * No-argument callback that only asks the view model to reload its data.
 */
package com.melvazo.composeActivities.myAds

class ReloadDataCallback(private val vm: MyAdsViewModel): () -> Unit {
    override fun invoke() {
        vm.reloadData()
    }
}
