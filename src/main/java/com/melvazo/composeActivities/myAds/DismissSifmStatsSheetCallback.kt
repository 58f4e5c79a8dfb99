/*
 * No-argument callback that only asks the view model to dismiss the SIFM stats sheet.
 */
package com.melvazo.composeActivities.myAds

class DismissSifmStatsSheetCallback(private val vm: MyAdsViewModel) : () -> Unit {
    override fun invoke() {
        vm.dismissSIFMStatsBottomSheet()
    }
}
