/*
 * Switches to the first tab and fetches active ads only when none are loaded yet, so repeat taps
 * reuse the list.
 */
package com.melvazo.composeActivities.myAds

class SelectAllTabCallback(private val vm: MyAdsViewModel): () -> Unit{
    override fun invoke() {
        vm.updateSelectedTabIndex(0)
        if (vm.activeAdsList.isEmpty()) vm.getActiveAds()
    }
}
