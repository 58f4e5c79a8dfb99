package com.melvazo.composeActivities.myAds

import kotlin.jvm.functions.Function0

/**
 * Closes the offers bottom sheet through the view model.
 */
private class DismissOffersSheet(private val vm: MyAdsViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.dismissOffersBottomSheet()
    }
}
