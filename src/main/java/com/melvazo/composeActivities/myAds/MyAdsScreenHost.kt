/*
 * Lambda shaped as (Composer, Int) that renders MyAdsScreenView with the viewModel read from the
 * given MyAdsScreen. It does not use the composer or the int.
 */
package com.melvazo.composeActivities.myAds

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private class MyAdsScreenHost(private val screen: MyAdsScreen) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        with(screen) {
            MyAdsScreenView(viewModel)
        }
    }
}
